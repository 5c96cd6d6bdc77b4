/*
 * Consumes one plain coloured flag held by a player and gives back one Sri Lanka State flag in its
 * place. execute walks a two-pass loop around a shared hasBaseFlag. In the first pass, sixteen
 * colour checks run in a set order through hasEntityInInventory, and one item of the first colour
 * present is removed. The second pass then hands out the result. If no coloured flag is present,
 * the server side posts a formatted chat notice, and a non-player entity is never changed.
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

public class StAlbansSetProcedure {
	/**
	 * Swaps at most one base flag per call. A null entity exits immediately. Other non-player
	 * entities fall through both passes unchanged, because every inventory check returns false for
	 * them.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Carries the outcome of the first pass into the second. Once true, it stops any further
		// flag from being removed and triggers the reward.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Always skipped on the first pass. On the second pass it runs only after a base flag
			// was removed, so a call never gives a result flag without taking one.
			if ((hasBaseFlag) && (entity instanceof Player)) {
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ST_ALBANS.get()).copy();
					_setstack.setCount(1);
					// Forge's helper adds the flag to the inventory, or drops it next to the
					// player when the inventory is full.
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
			}
			// Checks stop at the first colour found, in the order listed here. For instance, with
			// both a white flag and a purple flag, the white one is taken: WHITE_FLAG is tested
			// first and sets hasBaseFlag, so the PURPLE_FLAG check never runs. If the first pass
			// finds nothing, the second pass tests all sixteen colours again on the same
			// inventory.
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem3) {
					// Clears no more than one matching item, searching the player's inventory
					// together with the 2x2 crafting grid. Matching is by Item identity only, so
					// custom names or tags on the flag are ignored.
					_playerHasItem3.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem3.inventoryMenu.getCraftSlots());
				}
				// From here on this pass skips the remaining colours, and the following pass gives
				// the result flag.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem9) {
					_playerHasItem9.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem9.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem15) {
					_playerHasItem15.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem15.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem21) {
					_playerHasItem21.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem21.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem27) {
					_playerHasItem27.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem27.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem33) {
					_playerHasItem33.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem33.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem39) {
					_playerHasItem39.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem39.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem45) {
					_playerHasItem45.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem45.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem51) {
					_playerHasItem51.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem51.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem57) {
					_playerHasItem57.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem57.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem63) {
					_playerHasItem63.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem63.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem69) {
					_playerHasItem69.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem69.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem75) {
					_playerHasItem75.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem75.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem81) {
					_playerHasItem81.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem81.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem87) {
					_playerHasItem87.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem87.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))))) {
				if (entity instanceof Player _playerHasItem93) {
					_playerHasItem93.getInventory()
							.clearOrCountMatchingItems(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).getItem() == p.getItem(), 1, _playerHasItem93.inventoryMenu.getCraftSlots());
				}
				hasBaseFlag = true;
			}
		}
		// Runs when the whole loop found no base flag. The client-side check means only the server
		// shows the notice, and the false argument routes it to chat instead of the action bar.
		if ((!hasBaseFlag) && entity instanceof Player _player99 && !_player99.level().isClientSide()) {
			_player99.displayClientMessage(Component.literal(("\u00a7cNo base flag found!")), false);
		}
	}

	/**
	 * True when any main-inventory, armour or offhand slot holds the same item type as stack,
	 * checked in that order and returning at the first match. The crafting grid is not scanned
	 * here. Because isSameItem looks only at the item type, the count and data of stack play no
	 * part.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory inventory = _plr.getInventory();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.items, inventory.armor, inventory.offhand);
			for (NonNullList<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Empty slots are passed over, so they can never produce a match.
					if (!itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack))
						return true;
				}
			}
		}
		// Also returned for any entity that is not a player.
		return false;
	}
}
