/*
 * Turns one plain coloured flag held by a player into a finished Honduras flag, using a two-pass
 * loop inside execute. The first pass walks sixteen base colours in a fixed priority order, asks
 * hasEntityInInventory whether each is present, and removes one item of the first colour found.
 * The local baseFound flag then blocks every later colour. The second pass sees baseFound set and
 * hands over the new flag. If no base is present, a chat message is sent from the server side
 * instead, and no inventory changes.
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
 * Converts one base-coloured flag from a player's inventory into one FLAG_OF_HONDURAS. Each call
 * converts at most one flag. For any entity that is not a Player nothing is taken, given or
 * reported.
 */
public class HondurasSetProcedure {
	/**
	 * Example: a player with 3 RED_FLAG and 1 BLUE_FLAG ends with 2 RED_FLAG, 1 BLUE_FLAG and 1
	 * FLAG_OF_HONDURAS. Red is checked before blue, and only one base is consumed.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory is touched or any message is sent.
		if (entity == null)
			return;
		// baseFound is both the loop state and the result. It stays false until a base flag is
		// removed, and nothing resets it afterwards.
		boolean baseFound = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int i = 0; i < 2; i++) {
			// The give step sits above the colour checks so that on pass 0 baseFound is still
			// false and nothing is given yet. If it sat below the checks, it would also fire on
			// pass 0 and hand out two flags for one base.
			if (baseFound == true && entity instanceof Player _player) {
				// A fresh stack is copied and its count forced to 1. Forge's giveItemToPlayer
				// inserts it into the inventory and drops whatever does not fit into the world.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_HONDURAS.get())).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour block runs only while baseFound is false, so the order of these blocks
			// is the priority order, white first and purple last. hasEntityInInventory is the left
			// operand, so it still scans after a base is found, but its answer is then ignored.
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares the item alone, and the count argument 1 caps the
					// removal at a single item even when the stack holds more.
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting this after the removal lets pass 1 reward the player and stops every
				// block below from taking a second base.
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
		}
		// After both passes, baseFound is false only when no base colour was present. Non-players
		// always land here, but the Player check keeps them from getting a message.
		if (baseFound == false) {
			if (entity instanceof Player _player) {
				// The message is sent only when the level is not client-side, so it appears once.
				// The false argument puts it in chat rather than above the hotbar.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Walks the three slot lists of a Player's Inventory and returns true on the first non-empty
	 * slot that ItemStack.m_41656_ reports as matching the probe. Any other entity type yields
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> inventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> itemList : inventories) {
				for (ItemStack itemstack : itemList) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
