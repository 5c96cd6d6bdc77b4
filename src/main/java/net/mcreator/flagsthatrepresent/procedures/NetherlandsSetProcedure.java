/*
 * Turns one plain coloured base flag in a player's inventory into a Netherlands flag. execute
 * tries sixteen colours in a fixed order. For the first colour that hasEntityInInventory reports
 * present, it removes a matching item, and on the loop's second pass it gives one
 * FLAG_OF_NETHERLANDS. The local found flag is the only state that links the two passes: it stops
 * further colour checks once a base flag is taken, and it triggers the reward. If no colour
 * matches, nothing is removed or given and a chat message is sent instead. For a non-Player entity
 * nothing happens at all.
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

public class NetherlandsSetProcedure {
	/**
	 * Accepts any Entity, but every inventory read, removal, reward and message is gated on it
	 * being a Player. Other entities pass through both loop passes with found still false and no
	 * visible effect.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, with no message and no inventory change.
		if (entity == null)
			return;
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// True only on the second pass, after a colour block set found during the first.
			// Because found is never reset, the reward is given at most once per call.
			if (found) {
				if (entity instanceof Player _player) {
					// A fresh stack is built and passed through m_41777_, and m_41764_ is called
					// on it with 1. It then goes to Forge's giveItemToPlayer, which puts it in the
					// inventory or drops what does not fit near the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NETHERLANDS.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tried in this priority: white, light grey, grey, black, brown, red,
			// orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple. Example:
			// a player holding both a red and a blue flag matches at the red step first, one red
			// is removed, and the blue is left untouched.
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal predicate compares the m_41720_ results of the probe and
						// each candidate by reference (==), so any stack whose m_41720_ is the
						// same object qualifies.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Setting found here skips every later colour check in this pass and makes the
					// next pass hand out the reward. The presence check above only succeeds for a
					// Player, so found is never set for other entities.
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (!found) {
				// Last colour in the chain. If this also misses, found stays false through both
				// passes, because the inventory is not changed between them and the second pass
				// repeats the same failed search.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
		}
		// Found is still false only when no colour matched in either pass, so in that case nothing
		// was removed and nothing was given.
		if (!found) {
			// The message goes only to a Player, and only when m_5776_ on its m_9236_() returns
			// false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first stack, across the lists f_35974_, f_35975_ and f_35976_ in that
	 * order, for which m_41619_ is false and ItemStack.m_41656_ matches it against the probe
	 * stack. The scan stops at that first hit.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstackToCheck) {
		if (entity instanceof Player entityToCheck) {
			Inventory inv = entityToCheck.m_150109_();
			for (List<ItemStack> sublist : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstack : sublist)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, itemstackToCheck))
						return true;
		}
		// Both non-Player entities and Player inventories with no matching stack end here with
		// false.
		return false;
	}
}
