/*
 * Turns one plain coloured base flag from a player's inventory into a FLAG_OF_MAURITANIA_1959
 * block item. execute runs the same body twice. On the first pass sixteen colour checks run in a
 * fixed order, and the first colour that hasEntityInInventory finds is removed once and sets
 * present. On the second pass present is true, so the finished flag is given and every colour
 * check is skipped. If no colour matched, present stays false through both passes and the player
 * gets a chat warning instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Mauritania1959SetProcedure {
	/**
	 * A null entity returns at once. For an entity that is not a Player, every inventory check
	 * returns false and every Player-only branch is skipped, so nothing is taken, given or shown.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// present records whether a base flag has been taken, and it is the only state carried
		// from the first pass into the second.
		boolean present = false;
		present = false;
		{
			// First pass consumes one base flag, second pass hands out the finished flag
			for (int _index85 = 0; _index85 < 2; _index85++) {
				// This check sits before the colour checks so that on pass 0 it still sees present
				// as false; placed after them, pass 0 would give a flag right after taking one and
				// pass 1 would give a second.
				if (present == true && entity instanceof Player _player) {
					// A fresh stack of the finished flag with its count set to one, so one base
					// flag yields exactly one result.
					ItemStack _setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MAURITANIA_1959.get()).m_41777_();
					_setStack.m_41764_(1);
					// Forge's helper inserts the stack into the inventory and drops it at the
					// player when there is no room, so a full inventory does not lose the result.
					ItemHandlerHelper.giveItemToPlayer(_player, _setStack);
				}
				// The colour checks run in this order and stop at the first hit: a player holding
				// both red and blue flags loses only the red one, because red is tested first and
				// sets present, which fails the blue test.
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Takes away at most one item whose m_41720_ value equals the white
						// flag's, with the crafting grid of the player's inventory menu passed in
						// as well.
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Once true, the remaining colour tests in this pass and all of pass 1's
					// colour tests fail, which limits the cost to one base flag per call.
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
				if (present == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					present = true;
				}
			}
		}
		// Still false only when no colour matched on either pass; pass 1 re-ran the same checks
		// against an unchanged inventory, so it could not change the outcome.
		if (present == false) {
			// The warning is sent only when the player's level is not client-side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any non-empty stack in the player's inventory lists matches the given stack
	 * under ItemStack.m_41656_.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			// The three lists f_35974_, f_35975_ and f_35976_ are flattened into one stream, and
			// findFirst stops at the first matching stack instead of scanning the rest.
			return ImmutableList.of(_plr.m_150109_().f_35974_, _plr.m_150109_().f_35975_, _plr.m_150109_().f_35976_).stream().flatMap(List<ItemStack>::stream).filter(stack -> !stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
					.findFirst().isPresent();
		}
		// Any entity that is not a Player is treated as holding nothing.
		return false;
	}
}
