/*
 * Turns one plain coloured base flag from a player's inventory into one West Midlands flag.
 * execute runs a two-pass loop that shares the local flag done. The first pass walks sixteen base
 * colours in a fixed order, removes one of the first colour that hasEntityInInventory finds, and
 * sets done; the second pass sees done and gives the finished flag. If no colour matched, done
 * stays false through both passes and the player gets a "No base flag found!" chat message
 * instead. Entities that are not players get nothing and no message, because the inventory check
 * returns false for them.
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

/**
 * Holds only static members; all state lives in the local done inside execute.
 */
public class WestMidlandsSetProcedure {
	/**
	 * A null entity returns at once; otherwise at most one base flag is taken and at most one
	 * finished flag given per call, because done flips once and no branch resets it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean done = false;
		done = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// False on the first pass, so giving waits until a base flag has been removed; on the
			// second pass it is true only if the first pass consumed something.
			if (done) {
				if (entity instanceof Player _player) {
					// Builds a fresh stack of the finished flag and forces its count to 1 so
					// exactly one is handed over through Forge's giveItemToPlayer helper.
					ItemStack stackToGive = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_WEST_MIDLANDS.get()).m_41777_();
					stackToGive.m_41764_(1);
					net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(_player, stackToGive);
				}
			}
			// Each colour test is gated by !done, so once one colour is consumed the rest are
			// skipped, and the order sets priority. Example: a player holding red and blue flags
			// loses one red, since red is tested sixth and blue twelfth.
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches by item identity (==) alone, and the count argument 1
					// limits removal to one item even when the stack holds many.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			// Same pattern as white; only reached when no white flag was found.
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
			// Purple is the last colour tried; if it misses too, done remains false and the second
			// pass repeats the same failing search without giving anything.
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				done = true;
			}
		}
		// Still false only when none of the sixteen colours was present on either pass.
		if (!done) {
			if (entity instanceof Player _player) {
				// The side check limits the chat message to the non-client run of the level.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Scans three stack lists of the player's inventory and returns true on the first stack that
	 * passes both tests. Non-player entities always yield false, which is what keeps execute from
	 * acting on them.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Wraps the three lists so one nested loop covers them in order; the lists are only
			// read, not changed.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> inventory : allInventories) {
				for (ItemStack itemstack : inventory) {
					// The first test skips empty slots before comparing against the probe stack
					// built by the caller.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
