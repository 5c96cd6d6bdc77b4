/*
 * Exchanges one plain colored flag held by a player for one Austria civil flag. execute looks for
 * sixteen base flag blocks in a set order, asking hasEntityInInventory about each. The first held
 * color loses one item from the player's inventory, and the finished flag is given on the loop's
 * second pass. A single local flag, baseFlagFound, links the search to the give step. Putting the
 * give step before the search in the loop body means it runs on the second pass only. With no base
 * flag held, the player gets a chat message and keeps everything.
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
 * Stateless: callers use execute, which relies on the private hasEntityInInventory lookup.
 */
public class AustriaCivilSetProcedure {
	/**
	 * A null entity returns at once. A non-Player entity makes every lookup false, so the method
	 * ends with no item taken, none given and no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null) return;
		// Becomes true when a base flag is taken. It then blocks the remaining color tests and
		// enables the give step on the next pass.
		boolean baseFlagFound = false;

		// The first pass consumes one base flag, the second pass hands out the finished flag.
		for (int i = 0; i < 2; i++) {
			// Can only fire on pass two, because pass one sets baseFlagFound after this check. If
			// the give step came after the search, it would fire in both passes and give two
			// flags.
			if (baseFlagFound && entity instanceof Player _player) {
				// Builds the Austria civil flag stack and passes 1 to the count setter, so one
				// flag is given per successful call.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_CIVIL.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper adds the stack to the player's inventory and drops any part that
				// does not fit, so the flag is not lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}

			// Tests run in order, and the !baseFlagFound guard makes the earliest held color the
			// one used. For example, a player holding grey and yellow flags loses a grey flag
			// (third test), and the yellow one (eighth) is kept.
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate accepts any slot holding the same item object as the white
					// flag, and 1 is passed as the count, so a single white flag is taken from a
					// stack.
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}

			// Repeats the white flag pattern for the next color in priority. It is only reached
			// when the colors above it were not found.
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

			// Last fallback color. When none of the sixteen colors is held, both passes run every
			// test and baseFlagFound remains false.
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagFound = true;
			}
		}

		// Only reached with baseFlagFound false when neither pass found a base flag. The message
		// is also gated on the player's level call returning false.
		if (!baseFlagFound && entity instanceof Player _plr && !_plr.m_9236_().m_5776_()) {
			_plr.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Looks for a stack matching itemStack in the player's inventory and returns at the first
	 * match. Non-players and players without a match get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		if (entity instanceof Player player) {
			var inv = player.m_150109_();
			// The three slot lists of the inventory are checked one after another, so a base flag
			// held in any of them is found.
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
		// Covers both non-Player entities and players for whom no stack in the three lists
		// matched.
		return false;
	}
}
