/*
 * Trades one plain colour flag from a player's inventory for a single Aberdeen flag. execute
 * checks sixteen colour flags in a fixed order, white through purple, asking hasEntityInInventory
 * whether each is in the main, armour or offhand slots. The first match loses one item and sets a
 * local boolean, which the second loop pass reads to hand over the finished flag. If no colour
 * flag is found, nothing is removed or given, and a red chat message is sent from the server side.
 * Nothing is kept between calls, so each call is one independent trade.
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

public class AberdeenSetProcedure {
	/**
	 * Works only on a Player, because the helper and every inventory change need one. Any other
	 * entity never sets hasBaseFlag, so it gets no item and no message. Example: a player with 3
	 * red flags and 1 blue flag skips white through orange… wait, red comes before blue: pass one
	 * skips white, light grey, grey, black and brown, then takes one red (2 left), and blue is
	 * never checked; pass two gives one Aberdeen flag.
	 */
	public static void execute(Entity entity) {
		// A null caller gets a silent no-op: no search and no chat message.
		if (entity == null)
			return;
		// Records whether a colour flag has already been taken in this call. Once true, every
		// later colour check short-circuits, so at most one item is consumed even if the player
		// carries several colours.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Sits before the colour checks, so in the first pass hasBaseFlag is still false and
			// nothing is given. Only the second pass rewards a flag found in the first. If no flag
			// turned up, the second pass repeats the same search, and nothing between the passes
			// changes the inventory.
			if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ABERDEEN.get()).copy();
				_setstack.setCount(1);
				// Forge's helper puts the stack into the player's inventory and drops what does
				// not fit at the player, so a full inventory still yields the flag.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The order of these sixteen blocks is the priority order. When a player carries more
			// than one colour, the earliest block that matches is the one consumed.
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes at most one matching item, comparing item type only. The search
					// covers the inventory and the 2x2 crafting grid, while the presence check
					// above looked only at main, armour and offhand slots.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Set outside the Player check, but the presence check can only pass for a Player,
				// so this line is reached only after a removal attempt.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			// The last colour in the priority order. If it also fails, hasBaseFlag stays false
			// through both passes.
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
		}
		// The level check keeps the message to the server side. The false argument sends it to
		// chat rather than the action bar, and the leading formatting code colours it red.
		if (!hasBaseFlag && (entity instanceof Player _player && !_player.level().isClientSide()))
			_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Presence test used before each removal. It returns true on the first non-empty stack whose
	 * item matches, and false for any non-Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.getInventory();
			// Walks the main, armour and offhand lists in that order. The crafting grid is not
			// included, unlike the removal call.
			for (List<ItemStack> _nonemptyInventory : ImmutableList.of(_inv.items, _inv.armor, _inv.offhand)) {
				for (ItemStack _s : _nonemptyInventory) {
					// Empty stacks are skipped first. isSameItem compares item type, so stack size
					// and extra data do not matter.
					if (!_s.isEmpty() && ItemStack.isSameItem(_s, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached for non-players and when no slot matched.
		return false;
	}
}
