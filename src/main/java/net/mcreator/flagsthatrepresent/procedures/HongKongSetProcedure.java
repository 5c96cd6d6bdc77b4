/*
 * Turns one plain coloured flag from a player's inventory into a single Hong Kong flag. execute
 * runs the same sequence twice: it checks sixteen base colours from white to purple, removes one
 * item of the first colour present, and records that in baseFound. On the following pass it gives
 * the finished flag. hasEntityInInventory answers each presence check by scanning the player's
 * slot lists. When no base colour is found, nothing is taken and the player gets a server-side
 * chat notice; entities that are not players get nothing.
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
 * Stateless: all work happens in the static execute, and each call starts again from baseFound =
 * false.
 */
public class HongKongSetProcedure {
	/**
	 * Each call consumes at most one base flag and gives at most one FLAG_OF_HONG_KONG. A player
	 * holding only 5 WHITE_FLAG ends with 4 WHITE_FLAG and 1 FLAG_OF_HONG_KONG.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared across both passes. Pass 0 may set it, and pass 1 reads it to decide whether to
		// give the reward.
		boolean baseFound = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int i = 0; i < 2; i++) {
			// Because this check precedes the colour blocks, it can only succeed on pass 1. If it
			// were moved after them, a successful pass 0 would give a second flag.
			if (baseFound == true && entity instanceof Player _player) {
				// Count is set to 1 on a copy, so exactly one flag is delivered. giveItemToPlayer
				// drops any part that the inventory cannot hold.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_HONG_KONG.get())).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The guard baseFound == false makes these blocks mutually exclusive after the first
			// hit. If several colours are held, the earliest block wins, so white beats every
			// other colour.
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())) && baseFound == false) {
				if (entity instanceof Player _player) {
					ItemStack _storedStack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removal matches on item type through the predicate and is limited to one
					// item by the second argument.
					_player.m_150109_().m_36022_(p -> _storedStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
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
			// On pass 1 after a failed pass 0, every block runs again and finds nothing, because
			// the inventory was not changed in between.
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
		// baseFound is still false here only if no colour block fired on either pass.
		if (baseFound == false) {
			if (entity instanceof Player _player) {
				// Skipping the client side keeps the notice from being shown twice. The false
				// argument routes it to chat.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns false for non-players, which makes every colour block in execute a no-op for them.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> inventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> itemList : inventories) {
				for (ItemStack itemstack : itemList) {
					// Empty slots are skipped before the comparison. The first match ends the scan
					// early.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
