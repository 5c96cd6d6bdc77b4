/*
 * Turns one plain coloured base flag in a player's inventory into one Denmark war flag. execute
 * runs two passes. On the first pass it walks a fixed list of sixteen base flags and uses
 * hasEntityInInventory to find the first one present. It then removes a single such item and sets
 * shouldGive. On the second pass shouldGive makes the new flag be handed over, and every base
 * check is skipped. If no base flag was found, a chat message goes to the player instead.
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

/**
 * Holds no state: all work is in static methods, so nothing carries over between calls.
 */
public class DenmarkWarSetProcedure {
	/**
	 * Returns at once for a null entity. For an entity that is not a Player, hasEntityInInventory
	 * always returns false and every give or message step needs a Player, so the call has no
	 * effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once a base flag is consumed. It gates the reward on the next pass and
		// stops the later colour checks from removing a second flag.
		boolean shouldGive = false;
		shouldGive = false;
		// First pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// The give sits before the checks, so it can only run on the second pass (index0 = 1),
			// because the first pass sets shouldGive after this point. Example: a player holding
			// one red flag loses it when index0 = 0 and receives one Denmark war flag when index0
			// = 1.
			if (shouldGive && entity instanceof Player _player) {
				// The stack has a count of one, so one result flag is given per call however many
				// base flags the player holds.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DENMARK_WAR.get()).m_41777_();
				_setstack.m_41764_(1);
				// Force item to be added to inventory
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Checks run in a fixed order, white first and purple last, and the first colour found
			// wins. With a red and a blue flag held, red is consumed because it is checked
			// earlier, and the blue flag stays.
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares only the item type, so any stack of white flags
					// qualifies. The limit of 1 removes a single item: a stack of 5 becomes 4.
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				// Once set, every later !shouldGive condition is false for the rest of this pass
				// and for the next one.
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				// Purple is the last base colour. If none of the sixteen matched, the second pass
				// repeats the same search before the loop ends.
				shouldGive = true;
			}
		}
		// Reached with shouldGive still false only when neither pass found a base flag. The
		// message is sent only where the player's level is not client-side.
		if (!shouldGive && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Reports whether a Player holds a stack matching the probe. Any other entity type yields
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Searches the main inventory, then armour, then offhand, and returns on the first
			// hit.
			List<NonNullList<ItemStack>> combinedInventory = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : combinedInventory) {
				for (ItemStack itemstack : list) {
					// Empty slots are skipped before the comparison, so an empty stack never
					// counts as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Also reached when a Player holds no matching stack in any of the three lists.
		return false;
	}
}
