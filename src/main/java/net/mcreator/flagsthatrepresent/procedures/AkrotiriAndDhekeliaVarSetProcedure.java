/*
 * Exchanges one plain coloured base flag in a player's inventory for one
 * FLAG_OF_AKROTIRI_AND_DHEKELIA item. execute loops twice over one block of steps. On the first
 * pass it checks sixteen colours from white to purple with hasEntityInInventory and removes a
 * single item of the first colour present. On the second pass it gives the new flag, but only when
 * that removal took place. The baseFlagFound local links the passes and decides whether a
 * server-side player is told that no base flag was found. Entities that are not players are left
 * untouched.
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

public class AkrotiriAndDhekeliaVarSetProcedure {
	/**
	 * A null entity exits immediately. The side check applies only to the failure message, not to
	 * taking or giving items.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This records whether a base flag has been removed. The give block, the sixteen take
		// blocks and the closing message all read it.
		var baseFlagFound = false;
		baseFlagFound = false;
		// Exactly two passes are made. In the first, baseFlagFound is still false, so only a take
		// can happen. In the second, a successful take makes every take block skip and the give
		// block run. Example: a player with one green flag ends the call with no green flag and
		// one new flag. Moving the give block below the takes would give two flags per call.
		for (int index0 = 0; index0 < 2; index0++) {
			// Give the custom flag once a base flag has been taken
			if (baseFlagFound && entity instanceof Player _player) {
				// This creates a new stack of the reward flag and sets its count to one.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AKROTIRI_AND_DHEKELIA.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge inserts the stack into the inventory and drops any remainder that cannot
				// fit, so the reward is not lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// First try to take one white flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// This takes away no more than one item (count argument 1) whose Item matches
					// the white flag's Item. The predicate does not compare the stack's other
					// data.
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting the flag right after the removal stops the remaining colour tests in
				// both passes. That keeps the cost at one base flag.
				baseFlagFound = true;
			}
			// Otherwise take one light grey flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one grey flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The sequence fixes which flag is consumed. A player holding grey and purple
				// flags gives up grey, since purple is tested later and sees baseFlagFound already
				// true.
				baseFlagFound = true;
			}
			// Otherwise take one black flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one brown flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one red flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one orange flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one yellow flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one lime flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one green flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one cyan flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one blue flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one light blue flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one pink flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one magenta flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
			// Otherwise take one purple flag
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// If no colour up to purple matched, the second pass repeats all sixteen tests
				// with the same negative results, and nothing is given.
				baseFlagFound = true;
			}
		}
		// This is reached false only when nothing was taken. The text is sent only when the
		// player's level is not client side.
		if (!baseFlagFound) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's inventory and stops at the first non-empty slot that ItemStack.m_41656_
	 * considers equal to the given stack. The inventory is never modified here.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// The three slot lists of the inventory are searched in this order; finding the flag
			// in any of them is enough.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstack : compartment) {
					// Empty slots are ignored before the comparison.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// False for non-players and for players without a match, which keeps execute from taking
		// anything.
		return false;
	}
}
