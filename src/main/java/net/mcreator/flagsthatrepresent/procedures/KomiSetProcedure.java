/*
 * Swaps one plain coloured flag from a player's inventory for a single Komi flag. The base colours
 * are checked in a fixed order, white first and purple last, and only the first one found is
 * taken. The local usedFlag carries the result of the consuming pass into the giving pass.
 * hasEntityInInventory decides whether a colour is present before any removal is tried. If no base
 * flag is found, nothing changes and a red chat message is shown on the server side.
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

public class KomiSetProcedure {
	/**
	 * A null entity or a non-player does nothing and gets no message, because the helper returns
	 * false for non-players and the message also needs a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set only by a successful removal, so a true value means exactly one base flag was taken.
		boolean usedFlag = false;
		usedFlag = false;
		// first pass consumes one base flag, second pass hands out the Komi flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Runs only on the second pass, after a flag was removed on the first. The colour
			// checks below all test !usedFlag, so they are skipped there and exactly one Komi flag
			// is given.
			if (usedFlag) {
				if (entity instanceof Player _player) {
					// A fresh copy with its count forced to 1, so a single flag is handed out.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KOMI.get()).m_41777_();
					_setstack.m_41764_(1);
					// The Forge helper puts the stack into the inventory and drops it near the
					// player if there is no room, so the reward is never lost.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Each colour block is guarded by !usedFlag. Once any colour matches, every later
			// colour is skipped, which makes the order of the blocks the priority order.
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							// Removes at most one item, matched only by item type and ignoring
							// count and tags. The player's crafting grid is passed in as well as
							// the inventory.
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					// Without this the next colour block would also run, and a second base flag
					// would be consumed.
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				// For example, a player holding red and blue flags but no earlier colour loses one
				// red flag and keeps every blue flag.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
			if (!usedFlag) {
				// Last colour in the priority list. If the first pass reaches here without a
				// match, the second pass scans all colours again with the same result.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						if (entity instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
						}
					}
					usedFlag = true;
				}
			}
		}
		// Reached with usedFlag still false only when no colour matched on either pass.
		if (!usedFlag) {
			// The isClientSide check keeps the message from being sent on the logical client as
			// well as the server.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any non-empty stack of the searched item exists, regardless of stack size.
	 * The search covers the main inventory, armour slots and offhand, but not the crafting grid.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack searchedItemStack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> inventoryList : allInventories) {
				for (ItemStack checkedItemStack : inventoryList) {
					// Compares item type only, so a searched stack of count 1 still matches a
					// stack of 64.
					if (!checkedItemStack.m_41619_() && ItemStack.m_41656_(checkedItemStack, searchedItemStack)) {
						return true;
					}
				}
			}
		}
		// Also returned for every entity that is not a Player.
		return false;
	}
}
