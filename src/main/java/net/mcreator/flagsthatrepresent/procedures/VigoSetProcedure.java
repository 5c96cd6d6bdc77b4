/*
 * Turns one plain colored flag from a player's inventory into one Vigo flag. execute tries sixteen
 * base flag colors in a fixed order and uses hasEntityInInventory to find the first one the player
 * carries. It removes a single item of that color, then gives one finished flag. The local set
 * flag carries the outcome from the consuming pass to the giving pass and on to the final message.
 * If no base flag is found, the inventory is left unchanged and a player gets a chat message
 * instead; other entities are never changed.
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

public class VigoSetProcedure {
	/**
	 * Does the whole conversion in one call; entity may be any entity, but only a Player can lose
	 * a base flag or receive the Vigo flag.
	 */
	public static void execute(Entity entity) {
		// A null entity is ignored before any inventory access.
		if (entity == null)
			return;
		// set becomes true once a base flag has been removed; it stops the remaining color checks
		// and also triggers the hand-out on the next pass.
		boolean set = false;
		set = false;
		{
		    // First pass consumes one base flag; the second pass hands out the finished flag
		    int _repeat1030 = 2;
		    // The hand-out check sits before the color checks, so on the pass that consumes a flag
		    // it still sees set as false; two passes give exactly one Vigo flag, while one pass
		    // would give none and three would give two.
		    for (int index0 = 0; index0 < _repeat1030; index0++) {
		        if (set == true) {
		        	if (entity instanceof Player _player) {
			            // A fresh one-item stack of the finished flag is built for the hand-out.
			            ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_VIGO.get()).copy();
			            _setstack.setCount(1);
			            // Forge's helper puts the stack into the player's inventory and drops it
			            // near the player when there is no room.
			            ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			        }
		        }
		        // Every color branch requires set to still be false, so at most one base flag is
		        // consumed per call even when the player holds several colors; presence is checked
		        // only in the main inventory, armor and offhand.
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
		            if (entity instanceof Player _player2) {
		                ItemStack _stktoremove2 = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
		                // Removes at most one item whose type equals the base flag, searching the
		                // inventory and the player's 2x2 crafting grid; only the item type is
		                // compared.
		                _player2.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove2.getItem() == p.getItem(), 1, _player2.inventoryMenu.getCraftSlots());
		            }
		            // Reached only for players, because hasEntityInInventory returns false for
		            // every other entity.
		            set = true;
		        }
		        // Colors are tried in source order, white first and purple last; for example, a
		        // player carrying both red and blue flags loses a red one, because the red check
		        // comes earlier.
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
		            if (entity instanceof Player _player3) {
		                ItemStack _stktoremove3 = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
		                _player3.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove3.getItem() == p.getItem(), 1, _player3.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
		            if (entity instanceof Player _player4) {
		                ItemStack _stktoremove4 = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
		                _player4.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove4.getItem() == p.getItem(), 1, _player4.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
		            if (entity instanceof Player _player5) {
		                ItemStack _stktoremove5 = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
		                _player5.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove5.getItem() == p.getItem(), 1, _player5.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
		            if (entity instanceof Player _player6) {
		                ItemStack _stktoremove6 = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
		                _player6.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove6.getItem() == p.getItem(), 1, _player6.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
		            if (entity instanceof Player _player7) {
		                ItemStack _stktoremove7 = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
		                _player7.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove7.getItem() == p.getItem(), 1, _player7.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
		            if (entity instanceof Player _player8) {
		                ItemStack _stktoremove8 = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
		                _player8.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove8.getItem() == p.getItem(), 1, _player8.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
		            if (entity instanceof Player _player9) {
		                ItemStack _stktoremove9 = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
		                _player9.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove9.getItem() == p.getItem(), 1, _player9.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
		            if (entity instanceof Player _player10) {
		                ItemStack _stktoremove10 = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
		                _player10.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove10.getItem() == p.getItem(), 1, _player10.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
		            if (entity instanceof Player _player11) {
		                ItemStack _stktoremove11 = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
		                _player11.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove11.getItem() == p.getItem(), 1, _player11.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
		            if (entity instanceof Player _player12) {
		                ItemStack _stktoremove12 = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
		                _player12.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove12.getItem() == p.getItem(), 1, _player12.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
		            if (entity instanceof Player _player13) {
		                ItemStack _stktoremove13 = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
		                _player13.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove13.getItem() == p.getItem(), 1, _player13.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
		            if (entity instanceof Player _player14) {
		                ItemStack _stktoremove14 = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
		                _player14.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove14.getItem() == p.getItem(), 1, _player14.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
		            if (entity instanceof Player _player15) {
		                ItemStack _stktoremove15 = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
		                _player15.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove15.getItem() == p.getItem(), 1, _player15.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
		            if (entity instanceof Player _player16) {
		                ItemStack _stktoremove16 = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
		                _player16.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove16.getItem() == p.getItem(), 1, _player16.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		        // Purple is the last color tried; if nothing matched on the first pass, the second
		        // pass finds nothing either, since the inventory was not changed.
		        if (set == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
		            if (entity instanceof Player _player17) {
		                ItemStack _stktoremove17 = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
		                _player17.getInventory()
		                        .clearOrCountMatchingItems(p -> _stktoremove17.getItem() == p.getItem(), 1, _player17.inventoryMenu.getCraftSlots());
		            }
		            set = true;
		        }
		    }
		}
		// set is still false only when no base flag was found, which includes every non-player
		// entity.
		if (set == false) {
			// The message goes only to players and only on the logical server side; false shows it
			// in chat rather than above the hotbar.
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true if the player holds at least one stack of the same item as stack, in any count;
	 * non-players always get false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.getInventory();
			// Covers the main inventory including the hotbar, the armor slots and the offhand, but
			// not the crafting grid that the removal in execute also searches.
			for (List<ItemStack> _items : ImmutableList.of(_inv.items, _inv.armor, _inv.offhand)) {
				for (ItemStack item : _items) {
					// Empty slots are skipped; isSameItem compares only item types, so the count
					// and extra data of either stack are ignored.
					if (!item.isEmpty() && ItemStack.isSameItem(item, stack)) {
						return true;
					}
				}
			}
		}
		// No matching slot was found, or the entity is not a player.
		return false;
	}
}
