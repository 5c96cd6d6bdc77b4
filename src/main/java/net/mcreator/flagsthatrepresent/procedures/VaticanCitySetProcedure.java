/*
 * Turns one base flag from a player's inventory into a single Flag of Vatican City item. execute
 * checks sixteen colored flag blocks in a fixed order through hasEntityInInventory. It applies the
 * inventory's m_36022_ call with a count of 1 to the first flag found. On the next loop pass it
 * delivers the Vatican City flag through ItemHandlerHelper.giveItemToPlayer. If no listed flag is
 * present, the player gets the "No base flag found!" message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class VaticanCitySetProcedure {
	/**
	 * Returns at once for a null entity. Any non-player entity changes nothing:
	 * hasEntityInInventory reports false and each Player pattern check fails, so nothing is taken,
	 * given or sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// True once a base flag has matched. From then on it suppresses the remaining color checks
		// and triggers the reward at the top of the next pass.
		boolean Base_Flag = false;
		Base_Flag = false;
		// Two passes are needed because the reward block comes before the color checks. Example:
		// holding WHITE and PINK flags, pass 0 matches WHITE at the first check and sets
		// Base_Flag. Pass 1 gives one Vatican City flag and skips every check, so PINK stays. A
		// third pass would hand out a second flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Never true on pass 0, so a reward is only possible after a match on the previous
			// pass.
			if (Base_Flag) {
				if (entity instanceof Player _player) {
					// The stack handed to giveItemToPlayer is a new FLAG_OF_VATICAN_CITY stack
					// taken through m_41777_ and m_41764_(1).
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_VATICAN_CITY.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every color block is guarded by !Base_Flag, so at most one runs per call. Block
			// order is priority order, from WHITE down to PURPLE.
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Passes m_36022_ a predicate that compares m_41720_ results by reference, a
					// count of 1, and m_39730_ of the player's f_36095_. No other step acts on the
					// matched base flag.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// Set only after a flag is found, so the remaining colors on this pass are skipped
				// and the next pass rewards.
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			// Final color checked. With no match on pass 0, pass 1 rechecks the same inventory,
			// which nothing has changed, and also finds none.
			if ((!Base_Flag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
		}
		// Base_Flag can only still be false here if no listed color was found on either pass. No
		// message follows a successful call.
		if (!Base_Flag) {
			// Sent only to a Player, and only when m_5776_ on that player's level returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the player inventory lists f_35974_, f_35975_ and f_35976_ in that order. Returns true
	 * on the first stack that m_41619_ does not flag and that ItemStack.m_41656_ matches against
	 * the given stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Stacks flagged by m_41619_ are skipped before any comparison. The first
					// match ends the whole search.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Returned for non-player entities and for players with no matching stack in any of the
		// three lists.
		return false;
	}
}
