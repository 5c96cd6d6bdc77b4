/*
 * Turns one plain coloured flag from a player's inventory into a single FLAG_OF_ITALY_NAVAL_JACK
 * item. execute makes two passes: the first walks a fixed chain of sixteen colour checks, each
 * asking hasEntityInInventory whether that colour is present, and on the first hit removes one
 * such item and sets flag_found; the second pass sees flag_found and hands over the result. Every
 * colour check is guarded by !flag_found, so at most one base flag is taken per call. When no
 * colour is found, a red chat message is sent instead and nothing is added.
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

public class ItalyNavalJackSetProcedure {
	/**
	 * A null entity returns at once; a non-player entity also changes nothing, because
	 * hasEntityInInventory returns false for it and the message branch needs a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The only state shared between the two passes; it carries the search result into the
		// giving step and into the final message check.
		boolean flag_found = false;
		flag_found = false;
		{
			int startIndex = 0;
			int _forEach9Step = 1;
			int _forEach9Start = startIndex;
			// Start 0, end 2 and step 1 give exactly two passes, indices 0 and 1; the index itself
			// is never read inside the loop.
			int _forEach9End = 2;
			// First pass consumes one base flag, second pass hands out the finished flag
			for (int forEach9Idx = _forEach9Start; (_forEach9Step > 0) ? forEach9Idx < _forEach9End : forEach9Idx > _forEach9End; forEach9Idx += _forEach9Step) {
				// On pass 0 this is always false because flag_found starts false, so the reward
				// can only be given on pass 1, after a base flag was removed; testing it before
				// the colour chain keeps the give one pass behind the removal.
				if (flag_found) {
					if (entity instanceof Player _player) {
						// A fresh stack with its count set to 1, so exactly one item is given per
						// successful call.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ITALY_NAVAL_JACK.get()).m_41777_();
						_setstack.m_41764_(1);
						// The Forge helper inserts the stack into the player's inventory and drops
						// it in the world if it does not fit, so a full inventory does not lose
						// the result.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Colours are tested in this fixed order, white first and purple last, and the
				// first one present wins. Example: a player holding both red and blue flags loses
				// one red flag, because RED_FLAG is tested before BLUE_FLAG and the flag_found it
				// sets blocks every later check.
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Removes at most one item (limit 1) whose item type equals the white
						// flag's, so stack size and extra data do not matter; the third argument
						// is a container from the player's menu that is searched as well.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
				// Last link of the chain; if nothing matched by here on pass 0, pass 1 repeats all
				// sixteen checks against the unchanged inventory and again finds nothing.
				if ((!flag_found) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flag_found = true;
				}
			}
		}
		// Still false only when neither pass found any of the sixteen colours; in that case
		// nothing was removed and nothing given.
		if (!flag_found) {
			// Sent only when the player's level is not client side, so a call made on the client
			// shows no message; the § code at the start colours the text red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack in the scanned lists that matches itemstack, and
	 * false for non-players or when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three stack lists of the inventory (main slots, armour, offhand) are joined so
			// one nested loop can scan them all.
			List<NonNullList<ItemStack>> combinedAll = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			// Empty stacks are skipped before comparing, so an empty slot never counts as a match.
			for (List<ItemStack> l : combinedAll)
				for (ItemStack stackiterator : l)
					if (!stackiterator.m_41619_() && ItemStack.m_41656_(stackiterator, itemstack))
						return true;
		}
		return false;
	}
}
