/*
 * Consumes one plain colored base flag from a player's inventory and gives back the UNIFORM_FLAG
 * block's item. execute loops twice over the shared local HasFlag. The first pass tries each color
 * in a fixed order and hands the first color hasEntityInInventory reports to the inventory's
 * m_36022_ call with count 1. The second pass, seeing HasFlag set, gives one result flag through
 * ItemHandlerHelper. When no color is found in either pass, the player gets a chat message
 * instead.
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

public class UniformSetProcedure {
	/**
	 * Returns at once on null. A non-Player entity never matches in hasEntityInInventory and never
	 * gets the message, so it passes through both loops unchanged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// HasFlag links the two loop passes with the closing message check; the repeated
		// assignment keeps it false.
		boolean HasFlag = false;
		HasFlag = false;
		// First pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the color checks so it runs only in the pass after a match; in pass
			// 0 HasFlag is false at this point. Example: a player with a single CYAN_FLAG matches
			// cyan in pass 0, then gets one UNIFORM_FLAG in pass 1.
			if ((HasFlag) == true) {
				if (entity instanceof Player _player) {
					// The result stack gets count 1 and is passed to giveItemToPlayer, which fills
					// the inventory or drops any leftover near the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.UNIFORM_FLAG.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// A check runs only while HasFlag is false, so once one color matches, the remaining
			// checks in that pass are skipped. Example: with WHITE_FLAG and PURPLE_FLAG both held,
			// white is tested first and is the one taken.
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The lambda matches stacks by their m_41720_ result alone, compared with a
					// fresh WHITE_FLAG stack, and 1 is given as the count along with the menu's
					// m_39730_ slots.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
			if ((HasFlag) == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					HasFlag = true;
				}
			}
		}
		// Only reached with HasFlag false when every color check failed in both passes. The text
		// goes only to a Player whose level's m_5776_ is false, and the § prefix is a chat
		// formatting code.
		if ((HasFlag) == false) {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Checks the f_35974_, f_35975_ and f_35976_ lists of a Player's inventory in turn. It stops
	 * with true at the first stack that is not m_41619_ and matches the given stack under
	 * ItemStack.m_41656_. Any other entity, or no match at all, yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			// The three lists are grouped only so that a single nested loop can scan every stack
			// in them.
			List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : _items)
				for (ItemStack itemstackiterator : list)
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
		}
		return false;
	}
}
