/*
 * Exchanges one plain colored base flag from a player's inventory for a
 * FLAG_OF_KOREA_NORTH_MISSILE_ADMINISTRATION item. The first of two loop passes walks sixteen base
 * colors in order, asks hasEntityInInventory about each, removes one item of the first color held
 * and sets ReplaceBase. The second pass then hands over the finished flag. A player holding no
 * base color is sent "No base flag found!", and any other entity is left untouched.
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

public class NorthKoreaMissileAdministrationSetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ReplaceBase links the two passes and the final message. It flips to true when a base
		// flag is taken, and stays false if none was held.
		boolean ReplaceBase = false;
		ReplaceBase = false;
		{
			// first pass consumes one base flag, second pass hands out the finished flag
			int _count = 0;
			// Example, holding only a pink flag: pass 0 skips the give block, fails every check up
			// to light blue, removes the pink flag and sets ReplaceBase, which skips magenta and
			// purple. Pass 1 gives the flag and skips all checks. Without any base flag, both
			// passes fail every check, since the inventory does not change between them.
			while (_count < 2) {
				// Order matters here: this block runs before the checks, so the flag goes out on
				// the pass after a removal. Moved below them, a match on pass 0 would reward the
				// player twice.
				if (ReplaceBase) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_NORTH_MISSILE_ADMINISTRATION.get()).m_41777_();
						_setstack.m_41764_(1);
						// One new stack is handed over per successful call. Forge's
						// giveItemToPlayer drops any part that does not fit near the player, so
						// the flag is not lost when the inventory is full.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Guarding every check with !ReplaceBase means at most one base flag is removed,
				// chosen in the order white, light grey, grey and so on down to purple. Removal
				// goes through m_36022_ with three arguments: a lambda comparing the slot's
				// m_41720_ by reference to that of a new white flag stack, a limit of 1, and the
				// container in the player's f_36095_ field.
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				// Two passes are exactly enough; a third would find ReplaceBase still true and
				// give a second flag.
				_count++;
			}
		}
		// The message needs three things: no base removed, a Player entity, and m_5776_ returning
		// false on its m_9236_. Otherwise execute returns without output.
		if (!ReplaceBase && (entity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Scans the f_35974_, f_35975_ and f_35976_ lists in that order and returns true at the first
	 * non-empty stack that ItemStack.m_41656_ matches with itemstack. It returns false for a
	 * non-player entity or when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> _islots = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _slots : _islots) {
				for (ItemStack _is : _slots) {
					// The m_41619_ test skips empty stacks before the m_41656_ comparison is made.
					if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
