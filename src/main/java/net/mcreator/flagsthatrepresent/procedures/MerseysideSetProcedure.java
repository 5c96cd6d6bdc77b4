/*
 * Turns one plain coloured flag from a player's inventory into a single Merseyside flag. execute
 * runs a two-pass loop that shares the local found: pass 0 tests sixteen base colours in a fixed
 * order with hasEntityInInventory and, for the first colour present, calls the inventory's
 * m_36022_ with a count of 1 and sets found. Pass 1 sees found set and gives the Merseyside flag.
 * If no colour turns up, the player gets a red chat message instead, and non-player entities pass
 * through with no effect.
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

public class MerseysideSetProcedure {
	/**
	 * A null entity returns at once, before any inventory is read or message sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// found is the only state carried between the two passes: the first colour block that
		// fires writes it, and the reward block at the top of the next pass reads it.
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The reward check sits before the colour checks, so it cannot fire in pass 0 (found
			// starts false) and fires exactly once in pass 1. Placing it after the colour blocks
			// would give a flag in both passes. Example: holding red and blue, pass 0 takes red
			// and pass 1 gives one Merseyside flag.
			if ((found == true) && (entity instanceof Player _player)) {
				ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MERSEYSIDE.get())).m_41777_();
				_setstack.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops any part that does not fit in the world near the player, so a full
				// inventory still gets the reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Every colour block is guarded by found == false, so after the first match all later
			// colours are skipped. The order, from white down to purple, therefore decides which
			// flag is spent when several are held: holding grey and pink spends grey.
			if ((found == false)
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares m_41720_ results with ==, so any stack of that flag
					// item matches whatever other data it carries. The count passed is 1, and the
					// last argument comes from m_39730_ on the player's f_36095_.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting found here skips the remaining colours in this pass and triggers the
				// reward at the start of the next one.
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
			if ((found == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				found = true;
			}
		}
		// found is still false here only when neither pass matched any of the sixteen colours. The
		// message goes only to players, and only when m_5776_ on the level from m_9236_ returns
		// false.
		if ((found == false) && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Reports whether a player holds at least one stack matching the probe. Any non-player yields
	 * false, which is why execute does nothing for other entities.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// The Inventory's lists f_35974_, f_35975_ and f_35976_ are scanned in that order, and
			// the scan returns at the first hit rather than counting.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : allInventories) {
				for (ItemStack stack : list) {
					// Slots for which m_41619_ is true are skipped before ItemStack.m_41656_
					// compares the slot's stack with the caller's freshly built probe.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
