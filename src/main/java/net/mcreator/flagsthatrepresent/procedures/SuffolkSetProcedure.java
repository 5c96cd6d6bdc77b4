/*
 * Turns one plain colored flag from a player's inventory into a single Surface Caution Racing...
 * no wait, a single Suffolk flag item. execute runs the same loop body twice. On the first pass, a
 * fixed chain of sixteen color checks uses hasEntityInInventory to find the first base flag the
 * player holds, removes one of it and sets the local baseFlag. On the second pass, that set flag
 * makes the body give the finished flag. If no base flag turns up, the player gets a red chat
 * message instead, and an entity that is not a Player is left untouched.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class SuffolkSetProcedure {
	/**
	 * A null entity returns at once. Otherwise all effects land on the player's inventory and
	 * chat, and nothing is returned, so callers cannot tell whether a flag was made.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// baseFlag is shared by both passes. It stays false until a base flag is consumed, and
		// once true it blocks any further consumption and triggers the give on the next pass.
		boolean baseFlag = false;
		baseFlag = false;
		{
			// With start 0, end 2 and a positive step, the ternary picks i < 2, so the body runs
			// for i = 0 and i = 1 only; i itself is never read inside.
			int _forstart2 = 0;
			int _forstep2 = 1;
			int _forend2 = 2;
			// First pass consumes one base flag; second pass hands out the finished flag
			for (int i = _forstart2; _forstep2 > 0 ? i < _forend2 : i > _forend2; i = i + _forstep2) {
				// This is false on the first pass because baseFlag starts false. On the second
				// pass it is true only if a base flag was taken, so at most one finished flag is
				// given per call.
				if (baseFlag) {
					if (entity instanceof Player) {
						// A fresh stack of the Suffolk flag is forced to a count of one.
						// ItemHandlerHelper.giveItemToPlayer puts it in the inventory and drops it
						// at the player when it does not fit.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SUFFOLK.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(((Player) entity),_setstack);
					}
				}
				// The sixteen color checks run in a fixed priority order, white first and purple
				// last. Each is guarded by !baseFlag, so only the first color held is used.
				// Example: a player holding red and blue flags loses one red flag, since the red
				// check sets baseFlag and the blue check then short-circuits.
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						// The predicate matches by item type alone. clearOrCountMatchingItems with
						// a limit of 1 removes at most one matching item, and the player's
						// crafting-grid slots are passed so they are searched as well.
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					// This sits outside the Player check, but hasEntityInInventory returns false
					// for any non-Player, so it is reached only for a Player whose removal was
					// attempted.
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
				if (!(baseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						Predicate<ItemStack> _predicate = (p -> p.getItem() == new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).getItem());
						_player.getInventory().clearOrCountMatchingItems(_predicate, 1, _player.inventoryMenu.getCraftSlots());
					}
					baseFlag = true;
				}
			}
		}
		// If the first pass found nothing, the second pass repeated the same checks on an
		// unchanged inventory and found nothing again, so baseFlag is still false here.
		if (!(baseFlag)) {
			// The message is sent only when the level is not client side, so a client-only call
			// shows nothing. The leading formatting code colors the text red.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether a player holds at least one item of the same type as stack. It looks through
	 * the main inventory, then armor, then offhand, and returns on the first match; any non-Player
	 * entity yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.getInventory();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.items, inv.armor, inv.offhand);
			for (List<ItemStack> compartment : compartments)
				for (ItemStack itemstack : compartment)
					if (!itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack))
						return true;
		}
		return false;
	}
}
