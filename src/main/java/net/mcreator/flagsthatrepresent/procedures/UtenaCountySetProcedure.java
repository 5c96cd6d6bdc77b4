/*
 * Turns one plain colored base flag from a player's inventory into one Flag of Utena County.
 * execute walks a fixed list of sixteen base flag colors and removes a single item of the first
 * color the player holds. On a second loop pass it gives the finished flag. The local
 * correctlyConstructed flag carries the first pass's outcome into the second pass and into the
 * final check. The nested hasEntityInInventory helper answers each presence test before any
 * removal, and when no base flag is found nothing is taken or given and the player gets a chat
 * message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class UtenaCountySetProcedure {
	/**
	 * The entity is the acting player. Entities that are not a Player fail every presence test, so
	 * for them the method does nothing: no item moves and no message is shown.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any inventory is read.
		if (entity == null)
			return;
		// Only a successful removal sets this, and once true it stays true, which gates both the
		// reward on the next pass and every later color test.
		boolean correctlyConstructed = false;
		correctlyConstructed = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Cannot fire on the first pass because the flag starts false; on the second pass it
			// fires exactly when a base flag was taken, so at most one finished flag is given per
			// call.
			if (correctlyConstructed) {
				if (entity instanceof Player _player) {
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UTENA_COUNTY.get()).copy();
					// A new stack already holds one item; setting the count keeps the reward at
					// exactly one.
					_stktoadd.setCount(1);
					// Forge's helper adds the stack to the player's inventory; this runs only
					// after the removal on the earlier pass has already happened.
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// White is tested first, so it is the base flag spent whenever the player has one,
			// even alongside other colors.
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes at most one item whose Item matches, searching the inventory and
					// also the crafting grid passed as the extra container; the count of 1 is what
					// spends a single flag even from a full stack.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Marking success here makes every remaining color test short-circuit, so a player
				// holding several colors loses only one flag.
				correctlyConstructed = true;
			}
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
			// Example: a player holding 3 red flags and 1 blue flag fails the white through brown
			// tests, loses one red flag here (2 left), and skips the blue test because the flag is
			// now true; the second pass then adds one Flag of Utena County.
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
			// Purple is the last fallback; if it is also absent the flag stays false, and the
			// second pass repeats all sixteen tests against an unchanged inventory and again finds
			// nothing.
			if (correctlyConstructed == false
					&& hasEntityInInventory.check(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				correctlyConstructed = true;
			}
		}
		// Still false after both passes means no listed base flag was held, so nothing was removed
		// or given.
		if (correctlyConstructed == false) {
			// The message is only sent when running on the server side; on the client side the
			// method ends silently.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Presence test used before each removal. It compares item type only, through
	 * ItemStack.isSameItem, so the count and extra data of the held stack do not matter.
	 */
	private static class hasEntityInInventory {
		public static boolean check(Entity _ent, ItemStack stack) {
			// Searches the main inventory, then the offhand, then the armor slots, stopping at the
			// first non-empty stack of the same item; the crafting grid is not part of this test.
			if (_ent instanceof Player _player)
				return ((_player.getInventory()).items.stream().anyMatch(itemstack -> !itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack)) || (_player.getInventory()).offhand.stream()
						.anyMatch(itemstack -> !itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack)) || (_player.getInventory()).armor.stream()
						.anyMatch(itemstack -> !itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack)));
			// Anything that is not a Player has no inventory searched here, so it never counts as
			// holding a base flag.
			return false;
		}
	}
}
