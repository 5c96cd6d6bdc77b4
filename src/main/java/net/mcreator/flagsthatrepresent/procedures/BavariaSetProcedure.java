/*
 * Turns one plain coloured flag from a player's inventory into a single Bavaria flag. execute
 * makes two passes over the same ordered chain of sixteen colour checks, and both passes share one
 * local boolean. On the first pass, hasEntityInInventory reports which colours are held; the first
 * colour found loses one item and the boolean is set. The second pass sees the boolean and gives
 * the result. If no colour was found, a player gets a chat message instead; any other entity
 * passes every check as absent, so nothing happens to it.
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

public class BavariaSetProcedure {
	/**
	 * Accepts any entity but acts only on a Player; a null entity returns at once, before any
	 * inventory is read.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared by both passes: true means one colour flag was taken, and it also blocks every
		// later colour check from running.
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The first pass always reaches this line with found false, so the reward can only be
			// given on the second pass, after a base flag was actually taken.
			if (found && entity instanceof Player _player) {
				// Built from the registered FLAG_OF_BAVARIA block and forced to a count of 1, so
				// each call hands out exactly one flag.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BAVARIA.get()).m_41777_();
				_setstack.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer puts the stack in the player's inventory and
				// drops what does not fit, so a full inventory does not lose the reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried in a fixed order, white first and purple last, and the !found
			// guard makes the first match win: a player holding both red and blue flags loses a
			// red one, because red is checked before blue.
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares the m_41720_ results of the template and each slot by
					// reference, and the count argument of 1 limits the call to a single item.
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				// hasEntityInInventory is true only for players, so whenever this line runs, the
				// Player check just above has also passed and an item was taken.
				found = true;
			}
			// Java's && stops at !found, so once a colour is taken the remaining checks skip
			// hasEntityInInventory and never read the inventory again.
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
		}
		// Still false only when neither pass took anything, for example for a player holding no
		// coloured flag; then nothing is removed or given.
		if (!found) {
			// Non-player entities get no message; for a player, the text is sent only when
			// m_5776_() on the m_9236_() result returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack, in any of the player's three inventory lists,
	 * that matches the template by m_41656_. A non-player, or lists holding only empty stacks,
	 * give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Wrapping the three lists together lets one nested loop walk them all in order.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

			for (List<ItemStack> inventory : allInventories) {
				for (ItemStack itemStack : inventory) {
					// Empty stacks are ruled out first, so an empty slot never counts as a match.
					if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack)) {
						return true;
					}
				}
			}
		}
		// Reached both for non-player entities and when no slot matched.
		return false;
	}
}
