/*
 * Exchanges one plain colored base flag held by a player for one Champasak Kingdom flag. execute
 * loops twice over the same body, with the boolean if_flag_found as its only shared state. On the
 * first pass it tests sixteen base flags in a fixed order through hasEntityInInventory and removes
 * one of the first that is present. On the second pass the set flag is given. A player with no
 * base flag gets a red chat message, and an entity that is not a player is left untouched, since
 * hasEntityInInventory returns false for it.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ChampasakKingdomSetProcedure {
	/**
	 * Returns at once for null. For example, a player carrying grey and pink flags loses one grey
	 * flag, because grey is checked third and pink fourteenth, and the first hit ends the search.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// if_flag_found links the two passes. Setting it true on pass 0 makes every remaining
		// base-flag test skip and makes the reward block fire at the start of pass 1.
		boolean if_flag_found = false;
		if_flag_found = false;
		// First pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The reward block is ordered ahead of the base-flag tests on purpose. On pass 0 the
			// flag is still false here, so exactly one reward is given, on pass 1; moving it below
			// the tests would reward on both passes.
			if (if_flag_found) {
				if (entity instanceof Player _plrCldRem3) {
					// A new FLAG_OF_CHAMPASAK_KINGDOM stack has m_41764_ called with 1, then
					// ItemHandlerHelper.giveItemToPlayer inserts it, dropping it beside the player
					// when the inventory is full.
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CHAMPASAK_KINGDOM.get()).m_41777_();
					_stktoremove.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plrCldRem3, _stktoremove);
				}
			}
			if (!if_flag_found) {
				// The tests form a priority list from white down to purple. If pass 0 finds
				// nothing, pass 1 repeats the whole list against the same inventory with the same
				// outcome.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem2) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// One item is removed: the predicate matches by m_41720_ identity and the
						// count argument is 1; the last argument is taken from the player's
						// f_36095_ menu.
						_plrCldRem2.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem2.f_36095_.m_39730_());
					}
					// Reaching this line requires a Player, since hasEntityInInventory is false
					// otherwise, so the removal above always accompanies setting the flag.
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem1) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_plrCldRem1.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem1.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
			if (!if_flag_found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_plrCldRem.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem.f_36095_.m_39730_());
					}
					if_flag_found = true;
				}
			}
		}
		// False here means none of the sixteen base flags was present on either pass.
		if (!if_flag_found) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Searches f_35974_, then f_35975_, then f_35976_ of the player's inventory, and returns true
	 * at the first stack where m_41619_ is false and ItemStack.m_41656_ accepts it against
	 * itemstack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			List<NonNullList<ItemStack>> items = ImmutableList.of(_plr.m_150109_().f_35974_, _plr.m_150109_().f_35975_, _plr.m_150109_().f_35976_);
			for (List<ItemStack> list : items)
				for (ItemStack itemstackiterator : list)
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
		}
		// Non-players and players with no match both end here, so execute sees them as having no
		// base flag.
		return false;
	}
}
