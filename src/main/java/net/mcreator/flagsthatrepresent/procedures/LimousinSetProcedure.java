/*
 * Turns one plain coloured flag from a player's inventory into a Flag of Limousin. execute walks a
 * fixed priority list of sixteen base colours and takes the first one that hasEntityInInventory
 * reports. A second pass over the same loop then gives the finished flag through Forge's
 * ItemHandlerHelper. BaseFound is the only state carried between the passes and into the final
 * message check, which fires when no base colour was held.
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

public class LimousinSetProcedure {
	/**
	 * Accepts any Entity, but every inventory lookup, removal, give and message is guarded by a
	 * Player check, so for other entities the call has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Once true, BaseFound blocks every later colour check and enables the give at the top of
		// the next pass.
		boolean BaseFound = false;
		// two passes: the first consumes one base flag, the second hands out the finished flag
		BaseFound = false;
		// The give sits above the colour checks, so it is skipped on pass 0 and fires on pass 1;
		// with a single pass the base would be taken and nothing given. Example: a player holding
		// a red flag skips the give on pass 0, red sets BaseFound, and pass 1 gives one Flag of
		// Limousin while every check is skipped.
		for (int index0 = 0; index0 < (2); index0++) {
			if (BaseFound && entity instanceof Player _player) {
				// The new stack goes through m_41777_ and then m_41764_(1), so each call hands
				// over exactly one finished flag.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_LIMOUSIN.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer inserts into the player's inventory and drops any
				// remainder in the world at the player, so a full inventory does not lose the
				// flag.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The checks run in a fixed priority order: white, light grey, grey, black, brown,
			// red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple.
			// Each is gated on BaseFound being false, so only the first colour held is taken; a
			// player carrying both white and purple flags keeps the purple.
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares only the m_41720_ result of each slot with the base
					// flag's, and the count argument of 1 bounds how many matching flags the call
					// takes.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				// Set outside the Player check, but hasEntityInInventory returns true only for
				// players, so both guards agree here.
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
			// Last colour in the list; if it is also absent on pass 0, pass 1 repeats all sixteen
			// lookups on an unchanged inventory and BaseFound stays false.
			if (BaseFound == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if ((entity) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, (_player).f_36095_.m_39730_());
				}
				BaseFound = true;
			}
		}
		// Sent only when no base colour was found, only to a Player, and only when
		// m_9236_().m_5776_() is false; the text starts with a section-sign formatting code.
		if (BaseFound == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
	}

	/**
	 * Flattens three item lists of the player's Inventory into one stream and stops at the first
	 * stack that passes the m_41619_ negation and matches the given stack under
	 * ItemStack.m_41656_. Non-player entities always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Only these three lists are searched, so items outside the player's own inventory are
			// never seen.
			List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			return _items.stream().flatMap(List::stream).anyMatch(itemstack -> !itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack));
		}
		return false;
	}
}
