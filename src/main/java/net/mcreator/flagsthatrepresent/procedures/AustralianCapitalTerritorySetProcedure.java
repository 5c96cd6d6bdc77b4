/*
 * Turns one plain colored flag from a player's inventory into one Australian Capital Territory
 * flag. execute tests sixteen base flag blocks in a fixed order, using hasEntityInInventory for
 * each. The first one the player holds is taken out through the player's inventory, and the
 * finished flag is given on the next loop pass. The local baseFlagFound switch is the only state
 * shared between these steps. The give step sits at the top of the loop body, so it is skipped on
 * the first pass and runs once on the second. If no base flag is held, a chat message is sent and
 * the inventory is left untouched.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no state: execute is the public entry point and hasEntityInInventory is its private lookup
 * helper.
 */
public class AustralianCapitalTerritorySetProcedure {
	/**
	 * Does nothing for a null entity. For an entity that is not a Player, the helper always
	 * reports false, so no flag is taken, none is given and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null) return;
		// Set once a base flag has been taken. It stops later colors from being tested in the same
		// pass and lets the give step fire on the following pass.
		boolean baseFlagFound = false;

		// The first pass consumes one base flag, the second pass hands out the finished flag.
		for (int i = 0; i < 2; i++) {
			// True only on the second pass, after the first pass found a flag. Placing this before
			// the search keeps it from also firing in the pass that made the find, which would
			// hand out two flags for one base flag.
			if (baseFlagFound && entity instanceof Player _player) {
				// Builds the finished flag stack and passes 1 to the count setter, so each
				// successful call hands out a single flag.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIAN_CAPITAL_TERRITORY.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper inserts the stack into the player's inventory and drops what does
				// not fit, so a full inventory does not lose the new flag.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}

			// Colors are tested top to bottom, and the !baseFlagFound guard makes the first held
			// color win. A player holding both red and blue flags has red tested sixth and blue
			// twelfth, so only a red flag is used.
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches any slot whose item is the same object as the white
					// flag's item, and 1 is passed as the count, so one white flag is taken rather
					// than the whole stack.
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			// Same pattern as the white flag, one step lower in priority. This block only runs
			// when every earlier color was absent.
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			// Purple is the last fallback. If the player holds none of the sixteen colors, both
			// passes test all of them and baseFlagFound stays false.
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
		}

		// Reached with baseFlagFound false only when neither pass found a base flag. The message
		// is further gated on the player's level call returning false.
		if (!baseFlagFound && entity instanceof Player _plr && !_plr.m_9236_().m_5776_()) {
			_plr.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether the player holds a stack matching itemStack, stopping at the first hit.
	 * Returns false for non-players and when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		if (entity instanceof Player player) {
			var inv = player.m_150109_();
			// Three slot lists of the inventory are searched in turn, so a base flag in any of
			// them counts as held.
			List<NonNullList<ItemStack>> allItems = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

			for (List<ItemStack> itemList : allItems) {
				for (ItemStack stack : itemList) {
					// Stacks rejected by the first call are skipped, and the static ItemStack
					// comparison then decides whether the remaining stack matches.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemStack)) {
						return true;
					}
				}
			}
		}
		// Reached both when the entity is not a Player and when no stack in any of the three lists
		// matched.
		return false;
	}
}
