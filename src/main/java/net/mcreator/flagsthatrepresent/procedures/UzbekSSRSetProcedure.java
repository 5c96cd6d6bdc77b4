/*
 * Exchanges one plain colored base flag held by a player for one Flag of Uzbek SSR. execute runs a
 * two-pass loop. The first pass tries sixteen base flag colors in a fixed order and removes one
 * item of the first color found. The second pass hands out the finished flag only if that removal
 * happened. The boolean correctlyConstructed links the passes and the closing failure check. The
 * nested hasEntityInInventory helper decides whether each color is present, and a missing base
 * flag leaves the inventory untouched and produces a chat message.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class UzbekSSRSetProcedure {
	/**
	 * Expects the acting player as the entity; a non-Player entity fails every presence test, so
	 * no item moves and no message is sent.
	 */
	public static void execute(Entity entity) {
		// Returns early for a null entity, before any inventory access.
		if (entity == null)
			return;
		// Becomes true only when a base flag is removed and is never reset, so it both blocks
		// further color tests and unlocks the reward on the next pass.
		boolean correctlyConstructed = false;
		correctlyConstructed = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false on the first pass; true on the second pass only after a successful
			// removal, which limits each call to one finished flag.
			if (correctlyConstructed) {
				if (entity instanceof Player _player) {
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UZBEK_SSR.get()).copy();
					// Fixes the reward at a single item; a freshly built stack already has a count
					// of one.
					_stktoadd.setCount(1);
					// Hands the finished flag to the player through Forge's helper, after the base
					// flag was already removed on the earlier pass.
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// The order of these tests is the priority: white is spent first whenever present,
			// whatever other colors the player carries.
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Takes away no more than one item of the matching Item type, searching the
					// player's inventory and also the crafting grid supplied as the extra
					// container, so a stack of several flags loses just one.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Once set, every later color condition is false at its first operand, so only the
				// first matching color is ever consumed.
				correctlyConstructed = true;
			}
			// Reached with the flag still false only when no white flag was found.
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
			// Example: a player whose only base flag is a single purple one fails all fifteen
			// earlier tests, loses that purple flag here, and receives one Flag of Uzbek SSR on
			// the second pass. With no purple either, the second pass reruns the same tests on the
			// same inventory and finds nothing.
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
		}
		// False here means neither pass found any listed base flag, so the inventory is exactly as
		// it was.
		if (correctlyConstructed == false) {
			// Sent only when running on the server side and only to a Player; on the client side
			// the method ends without output.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Answers whether the entity holds any stack of the given item, matching by item type through
	 * ItemStack.isSameItem, so stack size and extra data are ignored.
	 */
	private static class hasEntityInInventory {
		public static boolean check(Entity _ent, ItemStack stack) {
			// Looks through the main inventory, the offhand and the armor slots in turn, skipping
			// empty stacks and stopping at the first match; crafting grid slots are not searched.
			if (_ent instanceof Player _player)
				return ((_player.getInventory()).items.stream().anyMatch(itemstack -> !itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack)) || (_player.getInventory()).offhand.stream()
						.anyMatch(itemstack -> !itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack)) || (_player.getInventory()).armor.stream()
						.anyMatch(itemstack -> !itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack)));
			// An entity that is not a Player is treated as holding nothing, so it can never pass a
			// color test.
			return false;
		}
	}
}
