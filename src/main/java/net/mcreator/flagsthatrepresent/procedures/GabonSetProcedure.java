/*
 * Trades one plain coloured flag from a player's inventory for a single Flag of Gabon. execute
 * runs the same block of steps twice, and the local base flag links the two passes. On the first
 * pass the colour checks run in a fixed order, and the first colour the player holds is taken
 * away, which sets base. On the second pass base makes the give step run while every colour check
 * is skipped. hasEntityInInventory is the lookup behind each colour check, and a red chat message
 * is sent when no colour matched.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GabonSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity passes through with no effect:
	 * hasEntityInInventory answers false for it, and both the give step and the message require a
	 * Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This flag is shared by both passes. It turns true when the first colour is taken, which
		// blocks every later colour check and enables the give step on the next pass. As a result,
		// at most one flag is taken and at most one Gabon flag is given per call.
		boolean base = false;
		base = false;
		// first pass consumes one base flag, second pass hands out the result
		for (int pass = 0; pass < 2; pass++) {
			// Flag of Gabon
			if (base && entity instanceof Player _player) {
				// This runs only on the second pass, because base is always false at the top of
				// the first. The stack is built fresh from the registered Gabon block on each
				// call.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GABON.get()).m_41777_();
				_setstack.m_41764_(1);
				// The finished stack reaches the player through Forge's ItemHandlerHelper rather
				// than by setting an inventory slot directly.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// White Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// White is checked first, so it is taken in preference to any other colour the
				// player also holds. The order of these blocks, white through purple, is the
				// priority order.
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares only the item, so any stack of this colour matches
					// whatever else is on it. The count argument is 1, in line with taking a
					// single base flag.
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				// Setting base here makes every later !base test false. Later colours in this pass
				// are therefore left alone, and the next pass goes straight to the give step.
				base = true;
			}
			// Light Grey Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Grey Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Black Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Brown Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Red Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				// Example: a player holding red and blue flags loses one red, because the red
				// check comes before blue. The blue stack is untouched, and one Gabon flag is
				// still given.
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Orange Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Yellow Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Lime Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Green Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Cyan Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Blue Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Light Blue Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Pink Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Magenta Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Purple Flag
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				base = true;
			}
		}
		// This point is reached with base false only when no colour matched on either pass.
		// Nothing was removed, so the second pass saw the same inventory as the first. The message
		// is sent only when the check on the player's level is false.
		if (!base && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Returns true when a player holds a stack that ItemStack's comparison treats as matching the
	 * given stack. Any non-player entity yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Only these three lists of the inventory are scanned. The search returns on the first
			// match, so nothing past it is read.
			for (List<ItemStack> compartment : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemStack : compartment) {
					// Empty stacks are skipped before the comparison, so an empty slot can never
					// count as holding the flag.
					if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack)) {
						return true;
					}
				}
			}
		}
		// This is also reached for a player whose three scanned lists hold no matching stack.
		return false;
	}
}
