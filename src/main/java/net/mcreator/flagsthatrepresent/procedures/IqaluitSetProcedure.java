/*
 * Trades one plain colour flag from a player's inventory for one Iqaluit flag. The single public
 * entry point runs two passes over the same sixteen colour checks: the first pass removes the
 * first colour it finds, and the second pass sees the local flag set by that removal and gives the
 * crafted flag. The private helper answers "does the player hold this item?" for each check. If no
 * colour is found, the player gets a red chat message instead, and their inventory is left
 * unchanged.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class IqaluitSetProcedure {
	/**
	 * The entity may be anything: a non-player never passes the inventory check and is never given
	 * anything or messaged, so for it the call does nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once one base flag has been removed. It decides whether the reward is given
		// on the next pass and whether the failure message is sent at the end.
		boolean base = false;
		base = false;
		// first pass takes one base flag, second pass hands out the resulting flag
		{
			int _idx = 0;
			// Pass 0 can take a base; pass 1 gives the reward. Example: a player holding a red
			// flag loses it in pass 0, then pass 1 starts with base true and hands over one
			// Iqaluit flag. With no colour flag, both passes find nothing and base stays false.
			while (_idx < 2) {
				// This sits before the removal checks, so it can only fire on the pass after a
				// base was taken. The copy is forced to a count of one, so each call yields one
				// flag.
				if (base == true && entity instanceof Player _entity) {
					ItemStack _setstack = new ItemStack(
							FlagsThatRepresentModBlocks.FLAG_OF_IQALUIT.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
				}
				// The colours are tried in a fixed order, from white through purple. Example: a
				// player holding both a red and a blue flag loses the red one, because red is
				// checked first and its success stops every later check.
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// Removes one item whose item type equals the white flag's, comparing by item
					// identity; the player's crafting slots are passed in as well.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					// Setting this makes every remaining check in this pass skip, so at most one
					// base flag is consumed per call.
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(
										FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())
												.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(
										p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())
												.m_41720_() == p.m_41720_(),
										1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(
										FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())
												.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(
										FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())
												.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				_idx++;
			}
		}
		// Reached with base false only when neither pass found any of the sixteen colours.
		if (base == false) {
			// The message is sent only when m_5776_ reports false for the player's level, so a
			// call on the other side sends nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three lists of the player's inventory and returns true on the first non-empty stack
	 * that ItemStack.m_41656_ matches against the probe stack.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player player) {
			Inventory inv = player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_,
					inv.f_35976_)) {
				for (ItemStack itemstack : list) {
					// Empty stacks are skipped before the comparison, so blank slots never count
					// as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Returned for non-player entities and for players where no stack in any of the three
		// lists matches.
		return false;
	}
}
