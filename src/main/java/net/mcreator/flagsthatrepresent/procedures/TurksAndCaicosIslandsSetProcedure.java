/*
 * Turns one plain colour flag in a player's inventory into one Turks and Caicos Islands flag.
 * execute runs two passes that share the local isBase flag. The first pass tries sixteen colours
 * in a fixed order, using hasItemInInventory to test each one. The first colour found loses one
 * item and sets isBase, which makes the second pass give out the finished flag. If no colour is
 * found, a player gets a chat message instead, and an entity that is not a player is left
 * unchanged.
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

public class TurksAndCaicosIslandsSetProcedure {
	/**
	 * A null entity returns at once. The method returns nothing and works only through side
	 * effects: each call removes at most one base flag and gives at most one finished flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// isBase is the only state carried between passes. While it is false the colour checks
		// keep searching; once a match sets it to true, it skips every later colour check and
		// triggers the grant at the top of the next pass.
		boolean isBase = false;
		isBase = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is true only on the second pass after a match, so the finished flag is given
			// once per call, never twice.
			if (isBase && entity instanceof Player _player) {
				// Forge's giveItemToPlayer puts the stack in the player's inventory and, if there
				// is no room, drops it near the player.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_TURKS_AND_CAICOS_ISLANDS.get()))
						.m_41777_();
				// The count is set to 1, so the grant is exactly one flag whatever count the
				// copied stack started with.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The colour checks form a priority chain: white, light grey, grey, black, brown, red,
			// orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple. For
			// example, a player holding red and blue flags loses one red, because red is checked
			// sixth, and keeps every blue flag.
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					// The predicate compares item references with ==, so any stack of this item
					// qualifies whatever its count or data. The count argument of 1 caps removal
					// at one item even from a full stack. The player menu's craft-slot container
					// is passed too, so those slots are also included in the removal.
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting the flag here skips the remaining colour checks in this pass. Without
				// it, one call could consume several different base flags.
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
			if (!isBase && hasItemInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
					_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBase = true;
			}
		}
		// isBase still false after both passes means neither scan matched, since the second scan
		// repeats the first on an unchanged inventory. The message goes only to players, and only
		// when the level check returns false.
		if (!isBase && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns false for any entity that is not a player. For a player it returns true on the first
	 * non-empty stack in three inventory lists that the static ItemStack comparison accepts. It
	 * does not scan the craft slots.
	 */
	private static boolean hasItemInInventory(Entity _ent, ItemStack itemstackToCheck) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Wrapping the three lists lets one nested loop walk them in order and stop at the
			// first hit.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Checking for emptiness first means an empty slot never counts as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstackToCheck))
						return true;
				}
			}
		}
		// Reached when the entity is not a player or when no slot in the three lists matched.
		return false;
	}
}
