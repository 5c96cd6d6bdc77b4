/*
 * Converts one plain colored flag in a player's inventory into one Pomeranian Voivodeship flag.
 * execute runs a two-pass loop. In the first pass it tries sixteen colors in a fixed order, using
 * hasEntityInInventory to find the first one present, removing one item of it and setting base. In
 * the second pass base is already set, so the finished flag is given. If no color is found,
 * neither pass changes anything and the player gets a red chat message instead.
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

public class PomeranianVoivodeshipSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity reaches the end with base still false and
	 * gets no message, because consuming, giving and messaging all require a Player, so the call
	 * has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This flag is the only state shared between the two passes and the color checks. The
		// first color found sets it, which stops every later check and triggers the gift on the
		// next pass.
		boolean base = false;
		base = false;
		// First pass consumes one plain base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass base is still false, so nothing is given here. The gift can only
			// happen on the second pass, so a call yields at most one finished flag.
			if (base && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_POMERANIAN_VOIVODESHIP.get()).m_41777_();
				// Forcing the count to one matches the single base flag taken. giveItemToPlayer
				// puts the flag in the inventory, or drops it near the player if there is no room.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colors are tried in this order, from white down to purple. A player holding both red
			// and blue flags loses one red, because red is checked first, and keeps the blue.
			// Every check is guarded by base == false, so only one item is consumed.
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// The removal predicate compares item identity only, and the count argument of 1
				// takes a single item even from a larger stack.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			// Purple is the last of the sixteen colors.
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
		}
		// If pass one found nothing, pass two repeats the same checks on an unchanged inventory,
		// so base is still false here.
		if (base == false) {
			// The message goes out only when the level's m_5776_ check is false, and the leading
			// formatting code colors it red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty slot that ItemStack.m_41656_ judges equal to stack. An
	 * entity that is not a player always yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three inventory lists are searched in turn, and the search stops at the first
			// match.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
