/*
 * Exchanges one plain colored base flag held by a player for a single FLAG_OF_FIJI_NAVAL item.
 * execute loops twice around a local boolean. In the first pass, sixteen color checks run in a
 * fixed order; the earliest color found by hasEntityInInventory loses one item and sets the
 * boolean, which shuts off every later check. In the second pass the boolean causes the naval flag
 * to be given. If no color is found at all, a server-side chat message reports it.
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

public class FijiNavalSetProcedure {
	/**
	 * A null entity ends the call immediately. A non-player entity runs both passes with every
	 * check failing and receives nothing, not even the message, since every branch that acts needs
	 * a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Tracks whether a base flag was taken. Because it is only ever set to true, at most one
		// color is consumed and at most one naval flag is given per call.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// False throughout the first pass. Example: a player with a lime and a blue flag fails
			// the white through yellow checks, then loses the lime flag. On the second pass this
			// branch gives one naval flag, while the blue flag stays untouched.
			if (flag == true) {
				if (entity instanceof Player) {
					// Built new with a count of one. The Forge helper places it into the inventory
					// and drops whatever does not fit next to the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FIJI_NAVAL.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
			}
			// The checks run from white to purple, and the !flag guard stops the call at the first
			// color the player actually holds.
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The lambda compares only the Item, ignoring any tag data, and the limit of 1
					// caps the removal at a single item. The player's crafting grid is included in
					// the search along with the inventory.
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Only a Player can reach this point, since the inventory check above fails for
				// any other entity, so the removal has already happened before this is set.
				flag = true;
			}
			// Repeats the white step for the next color. Every later block is tried only while no
			// base flag has yet been consumed.
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
		}
		// Still false only when neither pass found any of the sixteen colors, so the inventory is
		// unchanged.
		if (!(flag == true)) {
			if (entity instanceof Player _player) {
				// Limited to the side where isClientSide is false. Passing false shows the text in
				// chat instead of the action bar, and the literal begins with a formatting code.
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Scans the main inventory, then armor, then offhand, and returns true at the first non-empty
	 * stack of the same item. Count and tag data are not compared.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player) {
			Inventory _inv = ((Player) entity).getInventory();
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.items, _inv.armor, _inv.offhand);
			for (List<ItemStack> _inventory : _allInventories) {
				for (ItemStack _stack : _inventory) {
					if (!_stack.isEmpty() && ItemStack.isSameItem(_stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Also reached for non-player entities, and for players with no matching stack in any of
		// the three lists.
		return false;
	}
}
