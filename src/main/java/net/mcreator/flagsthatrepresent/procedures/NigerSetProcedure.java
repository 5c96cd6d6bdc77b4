/*
 * Turns one plain coloured base flag from a player's inventory into one flag of Niger, in two
 * passes of a single loop. On the first pass the ordered checks find the first base colour the
 * player holds, remove one of it and set hasRequiredBase. On the second pass that flag causes
 * exactly one finished flag to be given. hasEntityInInventory does the lookups, and the removal
 * happens in the same check that found the colour. If no colour matched, the player gets a red
 * chat warning instead.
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

public class NigerSetProcedure {
	/**
	 * Returns at once for null. For an entity that is not a Player, every inventory lookup returns
	 * false, so nothing is removed or given and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This is the only state shared between the two loop passes. It goes from false to true at
		// most once, and when it does, it both stops the later colour checks and unlocks the grant
		// on the next pass.
		boolean hasRequiredBase = false;
		hasRequiredBase = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is false on pass 0 and true on pass 1 only if a base was consumed. Example: a
			// player holding 3 red and 2 blue flags. On pass 0 white to brown miss, red matches,
			// one red is removed and the flag is set, so blue is skipped. On pass 1 this branch
			// gives one Niger flag. The result is 2 red, 2 blue and 1 Niger flag.
			if (hasRequiredBase) {
				if (entity instanceof Player _player) {
					// A fresh stack of the result block with its count set to 1.
					// ItemHandlerHelper.giveItemToPlayer inserts it into the inventory and drops
					// any part that does not fit near the player, so a full inventory does not
					// lose the flag.
					ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NIGER.get()).m_41777_();
					_ist.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _ist);
				}
			}
			// The sixteen checks run in a fixed order from white to purple, and each one requires
			// hasRequiredBase to be false. Whichever held colour comes first in this order is the
			// one consumed. Moving a block changes which flag a player with several colours loses.
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares the item of each inventory stack with the item of
					// _toRemove by identity, and the count argument 1 limits the removal to a
					// single item. The rest of a stack such as 16 white flags stays, leaving 15.
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			// This is skipped once an earlier colour has matched in the same pass, so at most one
			// base flag is taken per call.
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
			// Purple is the last colour tried. If none of the sixteen matched, pass 1 repeats all
			// sixteen lookups and still finds nothing, because the inventory has not changed.
			if (!hasRequiredBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasRequiredBase = true;
			}
		}
		// This is reached with hasRequiredBase still false only when no listed colour was found.
		// The message is sent only when the check on the player's level returns false.
		if (!hasRequiredBase && entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), (false));
		}
	}

	/**
	 * Scans the three stack lists of the player's inventory in order and returns true at the first
	 * non-empty stack that the ItemStack comparison accepts against itemstack. Non-players and
	 * inventories with no match give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			for (List<ItemStack> mcreatorHasEntityInInventoryIterator : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack mcreatorHasEntityInInventoryItem : mcreatorHasEntityInInventoryIterator) {
					// Empty slots are skipped before the comparison, so an empty slot never counts
					// as a match.
					if (!mcreatorHasEntityInInventoryItem.m_41619_()) {
						if (ItemStack.m_41656_(mcreatorHasEntityInInventoryItem, itemstack))
							return true;
					}
				}
			}
		}
		return false;
	}
}
