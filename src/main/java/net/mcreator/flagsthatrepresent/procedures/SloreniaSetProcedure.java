/*
 * Swaps one plain colored flag held by a player for one FLAG_OF_SLORENIA. execute checks sixteen
 * base flag blocks in a fixed order, WHITE_FLAG first and PURPLE_FLAG last, using
 * hasEntityInInventory for each. On the first hit it calls the inventory's m_36022_ with a
 * predicate for that flag and a count of 1, then sets found. Because found is checked at the top
 * of each pass of a two-pass loop, the FLAG_OF_SLORENIA is given on the second pass, and only
 * after a match. If no flag matches, a chat message goes to the player instead.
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

/**
 * All static and stateless. Each call reads the live inventory and shares nothing with earlier
 * calls.
 */
public class SloreniaSetProcedure {
	/**
	 * Takes any Entity, but only a Player can get a result. For other entities
	 * hasEntityInInventory answers false, so found never becomes true and the final message, which
	 * also needs a Player, is skipped.
	 */
	public static void execute(Entity entity) {
		// Null input ends the call silently.
		if (entity == null)
			return;
		boolean found = false;
		found = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On pass zero found is always false at this point, so nothing is given yet. On pass
			// one it is true only if a base flag matched, so each call gives at most one
			// FLAG_OF_SLORENIA.
			if (found && entity instanceof Player _player) {
				// Builds the result stack; the next line sets its count to 1 before
				// ItemHandlerHelper.giveItemToPlayer receives it.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SLORENIA.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Priority runs top to bottom and every check needs !found, so only one color is
			// passed on. Example: holding GREY_FLAG and PINK_FLAG, WHITE and LIGHT_GREY miss, GREY
			// matches, and PINK is never checked.
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// The predicate matches a candidate p when its m_41720_() is the same object (==)
				// as that of a new WHITE_FLAG stack. It passes 1 as the count and a value taken
				// from the player's f_36095_.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Once set, found skips all remaining checks in both passes and makes the next
				// pass give the result.
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				found = true;
			}
		}
		// Here found is false only if no base flag matched in either pass. The message is sent
		// only while m_5776_() on the player's m_9236_() is false.
		if (!found && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Tells whether a Player has a stack that ItemStack.m_41656_ pairs with the given stack.
	 * execute calls it once per base flag until one matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			var inventory = player.m_150109_();
			// Walks f_35974_, f_35975_ and f_35976_ in that order, skipping stacks where
			// m_41619_() is true, and stops at the first pair that m_41656_ accepts.
			for (var invStack : ImmutableList.<List<ItemStack>>of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (var itemstack : invStack)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
			}
		}
		// Returned for non-players and for players holding no matching stack, so execute then
		// neither passes on a flag nor gives one.
		return false;
	}
}
