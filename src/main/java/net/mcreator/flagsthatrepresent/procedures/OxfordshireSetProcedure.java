/*
 * Turns one plain colored flag from a player's inventory into an Oxfordshire flag. execute loops
 * twice. On the first pass it tries sixteen base colors in a fixed order through
 * hasEntityInInventory and removes one item of the first color present; on the second pass it
 * grants the finished flag. The local replacement_valid links the passes: it triggers the grant,
 * blocks further removals and, if it is still false at the end, triggers a chat message to the
 * player. Entities that are not players are left unchanged.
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

public class OxfordshireSetProcedure {
	/**
	 * Null returns immediately. A non-player entity still runs both passes, but
	 * hasEntityInInventory rejects it on every color and the final message requires a Player, so
	 * it ends with no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Guards the whole method: once set, no further color is checked or removed, so one call
		// consumes at most one base flag and yields at most one Oxfordshire flag.
		boolean replacement_valid = false;
		replacement_valid = false;
		// First pass consumes one base flag; the second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the checks, so it is false on pass 0 and can only be true on pass 1.
			// Example with a cyan flag held: pass 0 fails white through green, then removes cyan
			// and sets the flag; pass 1 hands over one Oxfordshire flag and skips all checks.
			// Moving this block after the checks would grant on pass 0 and again on pass 1.
			if (replacement_valid && entity instanceof Player player) {
				// Creates the reward stack, which the following line sets to a size of exactly
				// one.
				ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_OXFORDSHIRE.get()).m_41777_();
				stack.m_41764_(1);
				// Forge's helper inserts into the inventory and drops any remainder near the
				// player, so the reward isn't lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(player, stack);
			}
			if (!replacement_valid) {
				// Checks run white, light grey, grey, black, brown, red, orange, yellow, lime,
				// green, cyan, blue, light blue, pink, magenta, purple. The earliest color held is
				// the one taken, so a player with grey and pink flags loses a grey one.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						final ItemStack _setstackf = _setstack;
						// Takes away one item (count 1) matched by item type alone. The player's
						// crafting-grid container is passed along and searched with the inventory.
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Since presence was confirmed only for a Player, the removal above has run
					// whenever this becomes true.
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						final ItemStack _setstackf = _setstack;
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
			if (!replacement_valid) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						final ItemStack _setstackf = _setstack;
						// This is the last removal. If no purple flag is found either, the flag
						// remains false and pass 1 repeats the same fruitless scan.
						_player.m_150109_().m_36022_(p -> _setstackf.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					replacement_valid = true;
				}
			}
		}
		// Only a run that found no listed color gets here. The text goes out only when the level
		// isn't client-side, and false shows it in chat instead of the action bar.
		if (!replacement_valid) {
			if (entity instanceof Player player && !player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's main, armor and offhand lists for a non-empty stack of the same item as
	 * stack, ignoring counts, and returns on the first match. Non-players always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The list order sets the search order, but any match returns true, so the order
			// changes only how quickly the scan stops.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> itemList : compartments) {
				for (ItemStack itemstack : itemList) {
					// Empty slots are excluded before comparing items.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// Covers both a non-player entity and a player with no matching stack; execute treats
		// either as that color being absent.
		return false;
	}
}
