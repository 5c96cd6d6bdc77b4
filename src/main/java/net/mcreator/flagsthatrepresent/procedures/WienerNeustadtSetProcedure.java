/*
 * Turns one plain coloured base flag held by a player into one Wiener Neustadt flag item. execute
 * makes two passes over the same block: the first walks a fixed colour order (white, light grey,
 * grey, black, brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta,
 * purple), asks hasEntityInInventory about each colour and removes a single item of the first
 * colour found, setting the local hasFlag. The second pass sees hasFlag and gives the set flag.
 * When no colour is found the player gets a red chat warning instead, and an entity that is not a
 * Player ends with no change.
 */
package net.mcreator.flagsthatrepresent.procedures;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class WienerNeustadtSetProcedure {
	/**
	 * Trades at most one base flag for exactly one set flag per call. The only state is the local
	 * hasFlag, which stops further colour checks once one flag is taken and switches the next pass
	 * to giving. A null entity returns at once with no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasFlag starts false so that pass 0 can only take a flag, never give one.
		boolean hasFlag = false;
		hasFlag = false;
		{
			// First pass takes one base flag, second pass hands out the set flag
			int forcounter = 0;
			// Trace with a red flag and a blue flag held: pass 0 skips the give, white through
			// brown are absent, red matches, one red flag is removed and hasFlag turns true, so
			// blue is never checked; pass 1 gives one set flag and skips every colour check. With
			// no base flags, both passes find nothing.
			while (forcounter < 2) {
				// This check sits before the colour checks, so in pass 0 it always sees hasFlag
				// false; a give can only happen in pass 1, after a removal in pass 0.
				if (hasFlag && entity instanceof Player) {
					// A fresh stack of the set flag, forced to a count of one so each successful
					// call yields exactly one item.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_WIENER_NEUSTADT.get()).copy();
					_setstack.setCount(1);
					// giveItemToPlayer puts the stack into the inventory and drops it at the
					// player when there is no room, so a full inventory does not block the trade.
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
				// Colours are tested in this fixed order and each test is guarded by !hasFlag, so
				// the first colour present is the one consumed even when later colours are also
				// held.
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						if (entity instanceof Player _player) {
							// Removes at most one item whose Item matches, ignoring stack data;
							// the player's 2x2 crafting slots are passed as an extra container to
							// search.
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					// Setting hasFlag makes every later !hasFlag guard false for the rest of this
					// pass and turns pass 1 into the give pass.
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				// Purple is last in the order, so it is taken only when none of the fifteen other
				// colours is held.
				if (!hasFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						if (entity instanceof Player _player) {
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
					hasFlag = true;
				}
				forcounter++;
			}
		}
		// hasFlag still false after both passes means no colour was found, or the entity is not a
		// Player, since hasEntityInInventory returns false for non-players.
		if (!hasFlag) {
			// Sent only on the logical server, with false so it shows in chat rather than the
			// action bar; the § code colours the text red.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any non-empty stack in the main, armour or offhand lists holds the same item
	 * as the given stack; crafting-grid slots are not searched, and count and stack data are not
	 * compared.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.getInventory();
			// The three lists are joined into one stream so anyMatch can stop at the first match.
			return Stream.of(inv.items, inv.armor, inv.offhand).flatMap(List::stream).filter(stack -> !stack.isEmpty()).anyMatch(stack -> ItemStack.isSameItem(stack, itemstack));
		}
		// Non-player entities never count as holding a flag, which leaves hasFlag false for them.
		return false;
	}
}
