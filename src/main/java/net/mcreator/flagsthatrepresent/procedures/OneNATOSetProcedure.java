/*
 * Exchanges one base flag the player holds for one NATO set flag. execute loops twice: the first
 * pass looks through sixteen colour flags in a fixed order and removes one item of the first
 * colour found, and the second pass reads the boolean that pass set and gives the NATO flag.
 * hasEntityInInventory supplies every presence check by walking three lists of the player's
 * inventory. If the player holds none of the colours, the inventory stays as it was, and the
 * server side sends a message. An entity that is not a Player is scanned, but nothing is removed,
 * given or sent.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no fields. All state is the hasBaseFlag local inside execute, so each call stands alone.
 */
public class OneNATOSetProcedure {
	/**
	 * A null entity is ignored. For a Player, exactly one colour flag is consumed and one NATO
	 * flag is granted, or neither happens.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag carries the outcome of pass one into pass two: true means a base flag was
		// removed and the NATO flag must be given.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// first pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check precedes the colour checks on purpose. Pass one sees false and gives
			// nothing, then may set the flag, and pass two gives once. Moving it below the checks
			// would grant two NATO flags for one base flag.
			if (hasBaseFlag && entity instanceof Player player) {
				// A single NATO flag is handed to ItemHandlerHelper.giveItemToPlayer, which adds
				// it to the inventory or drops it beside a player whose inventory is full.
				ItemStack itemToGive = new ItemStack(FlagsThatRepresentModBlocks.ONE_NATO_FLAG.get()).m_41777_();
				itemToGive.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(player, itemToGive);
			}
			// The !hasBaseFlag guard on each check makes the list a priority order: the first
			// colour present is taken, and the rest are skipped.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The item match is by m_41720_() reference, so a white flag with any extra
					// data qualifies. The count argument of 1 takes one item even from a larger
					// stack.
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// The flag is set outside the Player test, yet only a player can get here, since
				// hasEntityInInventory is false for other entities.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Example: with red and blue flags held, pass one stops at red, removes one red flag,
			// and leaves the blue flag untouched.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Purple is the final colour. With no colour flag present, hasBaseFlag stays false
			// through both passes, since pass two only repeats the unchanged search.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// Only reached with false when no colour flag was held, so no item was taken or given.
		if (!hasBaseFlag && entity instanceof Player player) {
			// The message is sent only when m_5776_() on the level is false, so a client-side call
			// stays silent.
			if (!player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's three inventory lists and stops at the first non-empty stack that
	 * ItemStack.m_41656_ matches against stack. The count in stack is ignored. It returns false
	 * for a non-player or when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// The lists are checked in order, and finding the flag in any one of them is enough.
			var compartments = ImmutableList.<NonNullList<ItemStack>>of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (var comp : compartments) {
				for (var invStack : comp) {
					// Empty stacks are skipped before they are compared.
					if (!invStack.m_41619_()) {
						if (ItemStack.m_41656_(invStack, stack)) {
							return true;
						}
					}
				}
			}
		}
		// This return covers both an entity that is not a Player and a player without the flag in
		// any of the three lists.
		return false;
	}
}
