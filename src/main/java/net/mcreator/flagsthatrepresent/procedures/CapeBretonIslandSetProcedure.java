/*
 * Turns one plain coloured base flag from a player's inventory into one Cape Breton Island flag.
 * execute runs a two-pass loop that shares the local flagFound. The first pass tests the colours
 * in a fixed order through hasEntityInInventory and removes one item of the first colour present.
 * The second pass sees flagFound set and gives the new flag. If no colour is present, neither pass
 * changes anything and the player gets a chat message instead; for an entity that is not a player
 * the call has no effect.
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

public class CapeBretonIslandSetProcedure {
	public static void execute(Entity entity) {
		// A null entity returns at once, so nothing is consumed, given or reported.
		if (entity == null)
			return;
		// flagFound links the two passes: the first successful colour check sets it, and both the
		// give step at the top of the next pass and the final message check read it.
		boolean flagFound = false;
		flagFound = false;
		// First pass consumes one base flag, second pass hands out the resulting flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This sits before the colour checks, so it cannot fire in the pass that consumes the
			// flag. It runs only in the second pass, which yields exactly one flag per call, and
			// it stays skipped when nothing was consumed.
			if ((flagFound) && entity instanceof Player _player) {
				// Builds a one-item stack of the Cape Breton Island flag block's item; the count
				// set on the next line keeps it at a single item.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CAPE_BRETON_ISLAND.get()).m_41777_();
				_setstack.m_41764_(1);
				// The Forge helper adds the stack to the player's inventory, and whatever does not
				// fit is dropped in the world near the player rather than lost.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The colour checks run in a fixed priority from white to purple, and each is guarded
			// by !flagFound, so only the first colour present is used. For example, a player
			// holding red and blue flags loses one red flag, because red is tested before blue,
			// and keeps every blue one.
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())) == true) {
				// The removal predicate compares only the item type, and the limit of 1 takes a
				// single flag even when the player holds a stack of 16.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Setting this also skips every later colour check in this pass and every check in
				// the second pass, so one call never consumes two flags.
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
			if (!(flagFound) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())) == true) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flagFound = true;
			}
		}
		// flagFound can still be false here only when no colour was present in either pass; the
		// second pass simply repeated the same search on the unchanged inventory.
		if (!(flagFound)) {
			// Only players get the message, and only from the call whose level is not the client
			// side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether a player holds at least one non-empty stack that matches the given stack
	 * under ItemStack's static comparison; any entity that is not a player yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player entityToCheck) {
			Inventory inv = entityToCheck.m_150109_();
			// Walks the inventory's three compartment lists in turn and returns on the first
			// match, so a flag in any of them counts.
			for (List<ItemStack> compartment : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack stackInSlot : compartment) {
					// Empty slots are skipped before the comparison is made.
					if (!stackInSlot.m_41619_() && ItemStack.m_41656_(stackInSlot, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
