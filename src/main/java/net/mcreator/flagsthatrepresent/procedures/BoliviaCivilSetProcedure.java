/*
 * Converts one plain coloured flag held by a player into a single civil Bolivia flag. execute
 * checks sixteen colour flags in a fixed order and takes one item of the first colour the private
 * helper reports in the main slots, armour or offhand. On the following loop pass it hands the
 * result over with Forge's ItemHandlerHelper. The local baseflag links the two passes and, once
 * the loop ends, selects whether a red chat error is shown. Non-player entities leave the method
 * with nothing changed and no message.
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

public class BoliviaCivilSetProcedure {

	/**
	 * A null entity is rejected first. Example: a player carrying one grey and one green flag.
	 * Pass one passes over white and light grey, removes the grey flag and sets baseflag. Pass two
	 * grants one civil Bolivia flag, while every colour test short-circuits, so the green flag
	 * stays. Each successful call trades one input for one output.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Read and written by both passes and by the final message check; true means a base flag
		// was taken during this call.
		boolean baseflag = false;
		// First pass consumes one base flag of any colour, second pass hands out the result
		{
			baseflag = false;
			// The grant sits at the start of each pass, ahead of the colour tests, so it can only
			// fire on a pass that follows the one that set baseflag. When no flag exists, pass two
			// simply redoes the scan on the unchanged inventory with the same empty result.
			for (int index0 = 0; index0 < 2; index0++) {
				// Entered only on the second pass, and only when the first pass removed a flag.
				if (baseflag == true) {
					if (entity instanceof Player _player) {
						ItemStack $_itemstack;
						// A new stack of the registered block's item; setCount(1) guarantees a
						// single flag is handed out.
						$_itemstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA_CIVIL.get())).copy();
						$_itemstack.setCount(1);
						// Forge's helper places the stack into the player's inventory and drops
						// any remainder at the player's position, so a full inventory still yields
						// the flag.
						ItemHandlerHelper.giveItemToPlayer(_player, $_itemstack);
					}
				}
				// White is tried first; the order of these blocks fixes which colour is consumed
				// when a player holds several. Presence is checked in main slots, armour and
				// offhand, and the baseflag guard skips every later test once one matches.
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							// Only the item of this stack matters, as the identity target of the
							// removal predicate. A limit of 1 makes clearOrCountMatchingItems take
							// away at most one matching item, and the player's crafting grid
							// container is passed to it as well.
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					// Because this flips before the next colour's test, that test's &&
					// short-circuits, and no second flag is removed in the same pass.
					baseflag = true;
				}
				// Only reached as a fallback when no white flag was present; each following block
				// applies the same pattern to the next colour in the list.
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					// Purple is the final fallback; leaving this block with baseflag still false
					// means no colour flag exists anywhere the helper looks.
					baseflag = true;
				}
			}
		}
		// True only when neither pass removed a flag, so no civil Bolivia flag was granted either.
		if (baseflag == false) {
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports true at the first non-empty stack that ItemStack.isSameItem matches against stack,
	 * searching the player's main inventory, then armour, then offhand. Non-player entities and a
	 * failed search both return false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.getInventory();
			// These lists exclude the crafting grid, so a flag that sits only in the grid is not
			// detected here, although the removal call in execute can reach that grid.
			List<List<ItemStack>> compartments = ImmutableList.of(inventory.items, inventory.armor, inventory.offhand);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					if (!itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
