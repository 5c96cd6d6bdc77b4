/*
 * Converts one plain coloured flag taken from a player into a single Ulster flag. execute checks
 * sixteen base colours in a fixed priority order from white to purple, takes one item of the first
 * colour found, and hands over the Ulster flag in a second loop pass. The private
 * hasEntityInInventory supplies each presence test, and the local base boolean is the state that
 * links the two passes. When no colour is present, the player is told so in chat and the inventory
 * is unchanged.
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

public class UlsterSetProcedure {
	/**
	 * Meant to be called with the player doing the conversion. A non-Player entity is not
	 * rejected, but hasEntityInInventory always answers false for it, so nothing is removed, given
	 * or reported.
	 */
	public static void execute(Entity entity) {
		// Returns early on null so no later instanceof check or inventory access runs on a missing
		// entity.
		if (entity == null)
			return;
		// Becomes true once one base flag has been taken, and drives both the remaining colour
		// guards and the give step in the next pass.
		boolean base = false;
		base = false;
		if (true) {
			// First pass consumes one base flag, second pass hands out the crafted flag
			for (int index0 = 0; index0 < 2; index0++) {
				// Placed ahead of the search, so the give can only happen in the pass after a
				// removal. Example: a player with a grey and a pink flag loses the grey in pass
				// one, since grey precedes pink, and gets one Ulster flag in pass two.
				if (base == true) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ULSTER.get()).m_41777_();
						// A fresh stack with count one, so one base item buys exactly one Ulster
						// flag.
						_setstack.m_41764_(1);
						// The Forge helper adds the stack to the inventory and drops the remainder
						// in the world if there is no room.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// With nothing found in pass one, this block runs again in pass two against the
				// unchanged inventory, finds nothing, and leaves base false for the message check.
				if (base == false) {
					// Needs no base guard because entering this block already means base is false.
					// White is tried first, so it wins over every other colour the player holds.
					if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
								// Takes away at most one white flag. The match is by item identity
								// only, so stack data is ignored. The menu container passed last
								// is included in the removal.
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// From here every remaining colour guard fails, so at most one base item
						// is consumed.
						base = true;
					}
					// The same test, remove, mark pattern repeats for each later colour down to
					// purple, in this exact order.
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						base = true;
					}
					if (base == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// Last possible match. Without a purple flag either, base stays false
						// through the end of the call.
						base = true;
					}
				}
			}
			// Checked once both passes have finished, so false here means no removal and no give
			// took place.
			if (base == false) {
				// Sent only to a Player and only when the level is not client-side. The false
				// argument places the text in chat, not the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cNo base flag found!"), (false));
			}
		}
	}

	/**
	 * Reports whether any non-empty slot holds a stack the static ItemStack comparison considers
	 * the same item as the probe. Entities that are not players always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Covers main inventory, armour and offhand lists, so a worn or offhand flag is found
			// too.
			for (List<ItemStack> itemList : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstackiterator : itemList)
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
		}
		return false;
	}
}
