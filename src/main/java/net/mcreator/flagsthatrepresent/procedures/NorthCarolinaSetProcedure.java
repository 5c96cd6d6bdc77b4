/*
 * Turns one plain base flag from a player's inventory into a North Carolina flag. The execute
 * method checks sixteen base-flag colors in a fixed order, using hasEntityInInventory to scan the
 * player's inventory lists, and takes out the first color it finds. A local boolean records that a
 * base was taken, and the two-pass loop gives the finished flag on its second pass, so one flag is
 * handed out per call when a base exists. When no base color is present, nothing is removed or
 * given and the player is sent a chat message instead.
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

/**
 * Holds only static members, so callers use execute directly without creating an instance.
 */
public class NorthCarolinaSetProcedure {
	/**
	 * Takes the entity doing the action. A null entity returns at once, and a non-player entity
	 * fails every check, so it gets neither an item nor a message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stays false until a base flag has been found and removed. Once true, it blocks every
		// later color check and enables the hand-out at the top of the next pass.
		boolean HasBase = false;
		HasBase = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Sits before the color checks, so it is skipped on the first pass, when HasBase is
			// still false, and runs only on the second. If it came after the checks, a base found
			// on pass one would trigger a hand-out on both passes, giving two flags for one base.
			if (HasBase) {
				if (entity instanceof Player _player) {
					// A new stack of the finished flag block is passed through m_41777_, and then
					// m_41764_ is called with 1 before the stack is handed over.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_CAROLINA.get()).m_41777_();
					_setstack.m_41764_(1);
					// The Forge helper inserts the stack into the player's inventory and drops
					// whatever does not fit, so a full inventory still yields the flag in the
					// world.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// White is checked first, so a player holding several base colors loses the white one.
			// The order of these sixteen blocks is the priority order.
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal call gets a predicate that compares m_41720_ of the template
						// with that of each candidate by reference, a count argument of 1, and the
						// m_39730_ result of the player's f_36095_.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// This is set inside the found branch even when the entity is not a Player,
					// but hasEntityInInventory can only return true for a Player, so in practice
					// it always follows a removal.
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			// Example: a player with red and blue flags but none of the six colors above loses one
			// red flag here. The blue flag stays untouched because HasBase is now true.
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
			// Purple is the last of the sixteen colors. If it is also absent, HasBase stays false
			// through both passes, and the second pass repeats every check with the same outcome
			// because the inventory was not changed.
			if (!HasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasBase = true;
				}
			}
		}
		// This is reached after both passes. A false HasBase here means no base was found and no
		// item was removed or given.
		if (!HasBase) {
			// The message is sent only to a Player whose m_9236_ returns false from m_5776_. The
			// literal text is passed together with a false argument.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three lists of the player's Inventory in order and returns at the first matching
	 * stack, so a single match anywhere is enough.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The lists f_35974_, f_35975_ and f_35976_ are wrapped in an ImmutableList only so
			// they can be iterated in one loop. Their stacks are read here, never changed.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				// Stacks for which m_41619_ is true are skipped before m_41656_ compares them with
				// the template.
				for (ItemStack stack : list)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
			}
		}
		// This is also the result for any non-Player entity, which is why such entities never lose
		// or gain items through execute.
		return false;
	}
}
