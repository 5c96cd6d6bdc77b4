/*
 * Turns one plain colored flag from a player's inventory into a Flag of Austria. The static
 * execute method takes the first matching base flag, checked in a fixed list of sixteen colors,
 * and removes one of it. It sets the local mainflag, and its next pass through a two-round loop
 * gives the finished flag. The private hasEntityInInventory helper does the presence checks. If no
 * color matches in either pass, the player gets a chat message and nothing is given or taken.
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

public class AustriaSetProcedure {
	/**
	 * A null entity returns at once. A non-Player entity falls through every branch, because each
	 * inventory action and the helper need a Player, so nothing happens.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// mainflag is the only state carried between the two loop passes. It becomes true once a
		// base flag has been taken, and from then on it both blocks further removals and allows
		// the give step.
		boolean mainflag = false;
		mainflag = false;
		// The first pass consumes one base flag; the second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step comes before the consume checks in the loop body. In the pass that
			// removes a base flag, mainflag is still false here, so the reward is handed out in
			// the next pass. With only two passes, it is given at most once.
			if (mainflag == true) {
				if (entity instanceof Player _player) {
					// Builds the finished flag's stack, with 1 passed to m_41764_. Forge's
					// ItemHandlerHelper.giveItemToPlayer then places it with the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The sixteen guarded blocks form a priority chain. Each runs only while mainflag is
			// false, so just the first color found is taken. White is checked before light grey
			// and so on, down to purple.
			if (mainflag == true) {
			} else {
				// The helper reports whether a white flag sits in any scanned compartment. Only
				// then is one removed.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The removal predicate matches stacks whose m_41720_ result is the same
					// object as a fresh white flag's. The second argument, 1, is passed as the
					// count to take.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					// Setting the flag here makes every later color block take its empty branch. A
					// player holding both white and red flags keeps the red one.
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				// Example: a player with only red and blue flags skips the white through orange
				// checks above red, loses one red flag here, and keeps the blue.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			// Purple is the last candidate. If it also misses in the first pass, the second pass
			// repeats the same sixteen checks on the unchanged inventory and again finds nothing.
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
		}
		// After the loop, a false mainflag means neither pass found any of the sixteen colors, so
		// no item was removed or given.
		if (mainflag == true) {
		} else {
			// The message goes only to a Player, and only when m_5776_ on the player's level
			// returns false. The false passed to m_5661_ is kept as is.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns true on the first non-empty stack in the scanned compartments that
	 * ItemStack.m_41656_ reports as matching the given stack. It returns false for non-players or
	 * when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Three inventory lists are joined into one fixed list so that a single nested loop
			// can walk them all in order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstack : compartment) {
					// Empty stacks are skipped before the comparison, so an empty slot never
					// counts as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
