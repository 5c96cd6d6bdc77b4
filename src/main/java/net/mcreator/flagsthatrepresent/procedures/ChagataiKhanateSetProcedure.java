/*
 * Turns one plain colored base flag from a player's inventory into one Chagatai Khanate flag.
 * execute runs a two-pass loop that shares the boolean if_flag_found. The first pass walks a fixed
 * list of sixteen base flags, checks each with hasEntityInInventory, and removes one of the first
 * match. The second pass sees the flag set and gives the set flag. If no base flag is present, a
 * red chat message is sent instead, and entities that are not players are never changed, because
 * hasEntityInInventory returns false for them.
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

public class ChagataiKhanateSetProcedure {
	/**
	 * Does nothing for null. For a player holding both a red and a blue flag, only the red one is
	 * taken: red is checked sixth and blue twelfth, and the first hit stops the search.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// if_flag_found carries the first pass's result into the second. Once true it stays true,
		// which skips every later base-flag check and unlocks the reward at the top of the next
		// pass.
		boolean if_flag_found = false;
		if_flag_found = false;
		// First pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This reward check must come before the base-flag checks inside the loop. In pass 0
			// it sees false and is skipped, and in pass 1 it runs once; placed after them, pass 0
			// would also reward, giving two set flags for one base flag.
			if (if_flag_found) {
				if (entity instanceof Player _plrCldRem3) {
					// The reward is a fresh FLAG_OF_CHAGATAI_KHANATE stack on which m_41764_ is
					// called with 1 before ItemHandlerHelper.giveItemToPlayer, which places it in
					// the inventory or drops it near the player if there is no room.
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CHAGATAI_KHANATE.get()).m_41777_();
					_stktoremove.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plrCldRem3, _stktoremove);
				}
			}
			if (!if_flag_found) {
				// Checks run in a fixed priority order, white first and purple last. In pass 1
				// they run again only if pass 0 found nothing, and they then search the same
				// unchanged inventory.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _plrCldRem2) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal predicate matches on m_41720_ identity and passes a count of
						// 1, so a single base flag of the detected kind is taken; the third
						// argument comes from the player's f_36095_ menu.
						_plrCldRem2.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plrCldRem2.f_36095_.m_39730_());
					}
					// hasEntityInInventory only returns true for a Player, so whenever this flag
					// is set the removal above has also run.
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
		// Still false here only when none of the sixteen base flags was found in either pass.
		if (!if_flag_found) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the player's lists f_35974_, f_35975_ and f_35976_ in that order, returning true at
	 * the first stack for which m_41619_ is false and ItemStack.m_41656_ accepts the pair.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			List<NonNullList<ItemStack>> items = ImmutableList.of(_plr.m_150109_().f_35974_, _plr.m_150109_().f_35975_, _plr.m_150109_().f_35976_);
			for (List<ItemStack> list : items)
				for (ItemStack itemstackiterator : list)
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
		}
		// Also the result for any entity that is not a Player, so execute treats such entities as
		// holding no base flag.
		return false;
	}
}
