/*
 * Exchanges one plain colored flag from a player's inventory for a Bohemia duchy flag. execute
 * runs two passes over sixteen base colors, checked in a fixed order. On the first pass,
 * hasEntityInInventory is asked about each color, the first color present is passed to m_36022_,
 * and FlagFound is set. On the second pass FlagFound causes one FLAG_OF_BOHEMIA_DUCHY to be handed
 * to ItemHandlerHelper.giveItemToPlayer. If no color is found, a chat message is sent instead, and
 * a null or non-player entity gets neither item nor message.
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

/**
 * Has only static methods, so callers invoke execute directly without creating an instance.
 */
public class BohemiaDuchySetProcedure {
	/**
	 * The same entity is both searched and rewarded, so a player with no base flag receives
	 * nothing.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, with no inventory change and no message.
		if (entity == null)
			return;
		// FlagFound is the only state carried between the two passes; it is never reset to false
		// after a match, so it both blocks later color checks and triggers the single reward on
		// the next pass.
		boolean FlagFound = false;
		FlagFound = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// FlagFound is still false on the first pass, so this block can run only on the second
			// pass and therefore at most once per call.
			if (FlagFound) {
				if (entity instanceof Player _player) {
					// A stack of the duchy flag with its count set to 1 is handed to
					// giveItemToPlayer, so one base flag is exchanged for exactly one finished
					// flag.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOHEMIA_DUCHY.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every check is guarded by !FlagFound, so only the first color present in this order
			// is used; for example, a player holding red and blue flags fails the white, light
			// grey, grey, black and brown checks, matches red, and the blue check is skipped.
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// The lambda compares a fresh white flag's item with each slot's item by
				// reference, so any stack of that item matches regardless of its other data; the
				// count passed is 1.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Only reachable for a Player, because hasEntityInInventory returns false for any
				// other entity.
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
			// Purple is the last color tried; if it also fails, the second pass repeats all
			// sixteen checks and, with the inventory unchanged, fails again.
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				FlagFound = true;
			}
		}
		// FlagFound is still false here only when both passes matched no color, so a successful
		// exchange never shows the message.
		if (!FlagFound) {
			// The message is sent only when m_5776_ on the player's level returns false; the false
			// argument is passed to m_5661_ unchanged.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty slot that matches the probe stack under
	 * ItemStack.m_41656_, and false for a non-Player entity or when every slot has been scanned
	 * without a match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The three inventory lists are grouped so that one nested loop walks f_35974_, then
			// f_35975_, then f_35976_.
			List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : _items) {
				for (ItemStack stack : list) {
					// Slots for which m_41619_ is true are skipped before comparing, so an empty
					// slot never counts as a base flag.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached for a non-Player entity as well, which is why execute neither consumes nor gives
		// anything for one.
		return false;
	}
}
