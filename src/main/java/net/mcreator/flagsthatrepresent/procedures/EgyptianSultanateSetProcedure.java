/*
 * Swaps one plain coloured flag held by a player for one Egyptian Sultanate flag. execute walks a
 * fixed list of sixteen base flags, takes one item of the first kind found, and gives the finished
 * flag on a second pass of its loop. The found local carries the result of the first pass into the
 * second. hasEntityInInventory answers each presence check; when no base flag is held, a chat
 * message is sent and the inventory is left unchanged.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class EgyptianSultanateSetProcedure {
	/**
	 * The two-pass loop separates consuming from rewarding. Pass 0 may set found while removing a
	 * flag, and pass 1 gives the Egyptian Sultanate flag only if it did.
	 */
	public static void execute(Entity entity) {
		// Null input returns at once. Other non-player entities fall through harmlessly, because
		// every presence check fails for them.
		if (entity == null)
			return;
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because found starts false, so nothing is given until a
			// base flag has actually been removed.
			if ((found) && (entity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_EGYPTIAN_SULTANATE.get()).copy();
				_setstack.setCount(1);
				// The Forge helper adds the stack to the inventory or drops whatever does not fit
				// beside the player, so the reward is not lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Order matters: white is tried first and purple last, and each guard requires !found.
			// Example: with white and black flags both held, one white flag is taken and the black
			// flags stay.
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes at most one item whose type matches, ignoring the rest of the
					// stack's data, e.g. three black flags become two. The crafting grid slots are
					// included as an extra source.
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Setting found blocks all later candidates in this pass and in the next, so at
				// most one base flag is consumed per call.
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// This is the final candidate. If even purple is absent, found stays false through
				// both passes.
				found = true;
			}
		}
		// Only reached with found false when no base flag exists in the checked slots, and then
		// nothing has been taken or given.
		if (!found) {
			// The message is sent only from the server-side run. The false argument routes it to
			// chat rather than the action bar overlay.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * True when any non-empty slot holds the same item type as itemStack. Counts and extra stack
	 * data do not affect the match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.getInventory();
			// Flattens the main inventory, armor and offhand into one list to search. The crafting
			// grid is not among them.
			List<ItemStack> items = ImmutableList.<List<ItemStack>>of(inv.items, inv.armor, inv.offhand).stream().flatMap(List::stream).collect(Collectors.toList());
			return items.stream().anyMatch(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemStack));
		}
		// Non-player entities always report no match, which leaves execute with nothing to consume
		// or give.
		return false;
	}
}
