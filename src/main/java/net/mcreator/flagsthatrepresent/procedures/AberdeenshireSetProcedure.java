/*
 * Exchanges one plain colour flag from the player's inventory for one Aberdeenshire flag. execute
 * runs a two-pass loop: in pass one, sixteen ordered checks (white, light grey, grey, black,
 * brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple) use
 * hasEntityInInventory to find the first colour present and remove one of it. A local boolean
 * carries that success into pass two, which gives the result item. Without a match, the inventory
 * is untouched and the server sends a red "No base flag found!" chat line.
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

public class AberdeenshireSetProcedure {
	/**
	 * Every effect needs a Player. For any other entity the helper returns false, no branch fires,
	 * and the message is skipped too. Example: a player carrying 1 white and 5 green flags loses
	 * the single white flag, because white is checked first, keeps all 5 green, and receives one
	 * Aberdeenshire flag.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call with no side effects.
		if (entity == null)
			return;
		// True once one colour flag has been consumed during this call. It guards every later
		// check, which caps the cost at one item per call.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Runs in both passes but can only fire in the second, because in the first pass this
			// check comes before any colour match can set the boolean. So exactly one finished
			// flag follows exactly one consumed base flag.
			if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ABERDEENSHIRE.get()).copy();
				_setstack.setCount(1);
				// Forge inserts the stack into the inventory and drops any remainder near the
				// player, so the reward is not lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Checked first, so white wins over every other colour. Moving these blocks changes
			// which flag a multi-colour inventory gives up.
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Clears up to one item of the same type from the inventory and the crafting
					// grid slots. The limit of 1 keeps a larger stack, e.g. 16 white flags, down
					// to 15.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Marking success here makes the remaining fifteen checks in this pass
				// short-circuit before they query the inventory.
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
			// The final fallback colour. With nothing found here, the second pass searches again,
			// finds the same result, and the message below follows.
			if (!hasBaseFlag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
		}
		// Client-side calls skip the message, so the player sees it once from the server. The
		// false argument keeps it in chat instead of the action bar.
		if (!hasBaseFlag && (entity instanceof Player _player && !_player.level().isClientSide()))
			_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Returns true as soon as any non-empty slot holds the same item type as the given stack;
	 * stack size is ignored.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.getInventory();
			// Only main, armour and offhand slots are scanned; the crafting grid is reached only
			// by the removal call.
			for (List<ItemStack> _nonemptyInventory : ImmutableList.of(_inv.items, _inv.armor, _inv.offhand)) {
				for (ItemStack _s : _nonemptyInventory) {
					// The empty-stack test comes first, so an empty slot never counts as a match.
					if (!_s.isEmpty() && ItemStack.isSameItem(_s, itemstack)) {
						return true;
					}
				}
			}
		}
		// Covers both a non-player entity and a player without the requested item.
		return false;
	}
}
