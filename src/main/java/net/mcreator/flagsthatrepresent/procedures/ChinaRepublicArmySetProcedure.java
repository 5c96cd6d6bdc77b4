/*
 * Trades one plain coloured flag from a player's inventory for one FLAG_OF_CHINA_REPUBLIC_ARMY
 * item. execute goes through sixteen base flag colours in a fixed order using hasEntityInInventory
 * and removes one item of the first colour the player holds. The loop's second pass then gives the
 * reward. A local foundBaseFlag is the only shared state: it ties removal to reward and decides
 * whether a chat warning follows. Non-players are never matched, so they neither lose nor gain
 * anything and receive no message.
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
 * Holds no fields, so every call reads the player's inventory as it is at that moment.
 */
public class ChinaRepublicArmySetProcedure {
	/**
	 * Returns at once for a null entity. Worked case: a player carrying a black and a cyan flag
	 * misses on white, light grey and grey, then hits black and loses one black flag on pass 0.
	 * Cyan is never reached, and pass 1 gives one army flag. With none of the sixteen colours
	 * present the inventory is untouched, and on the server a red warning appears.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Turns true only once a base flag has been located and taken. From then on it blocks
		// further colour checks, enables the reward on the next pass and suppresses the warning.
		boolean foundBaseFlag = false;
		foundBaseFlag = false;
		// First pass consumes one coloured base flag; second pass hands out the result if one was consumed
		for (int index0 = 0; index0 < 2; index0++) {
			// Pass 0 always finds this false because the search has not happened yet, so at most
			// one reward is given, and only on pass 1. Moving this block below the search would
			// give a reward in both passes.
			if (foundBaseFlag) {
				if (entity instanceof Player _player) {
					// Exactly one flag is given regardless of how many base flags the player had.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC_ARMY.get()).m_41777_();
					_stktoadd.m_41764_(1);
					// Forge's helper tries to insert into the inventory and drops any remainder in
					// the world near the player, so the reward is not lost when the inventory is
					// full.
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// Order matters: white is tried first and purple last, and only the first colour found
			// is taken. A player with both white and red loses the white one.
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Removes at most one item (limit 1) matching the white flag by Item
						// identity. The player menu's crafting slots are handed in as an extra
						// container the removal may take from.
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Once set, every remaining colour block in this pass and the entire search in
					// pass 1 are skipped.
					foundBaseFlag = true;
				}
			}
			// Each block from here repeats the same check, remove and flag steps for the next
			// colour, and runs only while nothing has been consumed.
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				// Final colour in the order. If it is absent too, both passes run the full search
				// without effect, and foundBaseFlag ends false.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
		}
		// The warning is sent only where the level's m_5776_ (client-side) check is false, so it
		// shows once even if the call runs on both sides. The false argument places it in chat
		// instead of the action bar.
		if (!foundBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Scans the main slots, then the armour slots, then the offhand, and returns true at the first
	 * non-empty stack that passes the static ItemStack.m_41656_ check against the given stack.
	 * Non-players always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three lists are combined into one immutable list only so that a single nested
			// loop can walk them in order.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> nonnulllist : combined) {
				for (ItemStack stack : nonnulllist) {
					// The emptiness test runs first, so empty slots can never count as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached when the colour is absent, so execute leaves foundBaseFlag false and moves on to
		// the next colour.
		return false;
	}
}
