/*
 * Trades one plain coloured base flag from a player's inventory for a single FLAG_OF_FREDERICTON
 * item. execute runs two passes that share one boolean, hasbase. In the first pass it walks
 * sixteen base flag types in a fixed priority order, uses hasEntityInInventory to find the first
 * one the player holds, and removes one of it. In the second pass it hands over the finished flag.
 * If no base flag turns up in either pass, nothing is removed or given, and the player gets a red
 * chat message instead.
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

public class FrederictonSetProcedure {
	/**
	 * Accepts any entity, but only a Player can change state, because the helper returns false for
	 * every other entity and so hasbase never becomes true for them.
	 */
	public static void execute(Entity entity) {
		// A null entity leaves the method at once, so no item is checked and no message is sent.
		if (entity == null)
			return;
		// hasbase is the only state carried between passes and between the sixteen checks inside
		// one pass; once it is set, it stays true until the method returns.
		boolean hasbase = false;
		hasbase = false;
		{
			// first pass consumes a base flag, second pass hands out the finished flag
			for (int index0 = 0; index0 < 2; index0++) {
				// give the finished flag once a base flag was consumed
				if (hasbase) {
					// This branch is skipped in pass 0, because hasbase starts false and is only
					// set further down. Placing the give before the search is what makes the award
					// happen in pass 1, after a flag was already removed in pass 0.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FREDERICTON.get()).m_41777_();
						// Forces the stack count to 1, so each successful call awards exactly one
						// finished flag.
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// look for a plain base flag and remove one
				if (!hasbase) {
					// Example with RED_FLAG and BLUE_FLAG held: in pass 0 the WHITE to BROWN
					// checks find nothing, the RED check removes one red flag, and every later
					// check is skipped. Pass 1 then gives the finished flag and leaves the blue
					// flag untouched.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate compares only the item returned by m_41720_, so any
							// stack of that item qualifies. The count argument 1 limits the
							// removal to a single item.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// Setting this flag turns off every remaining base check in this pass and
						// in the next one, so at most one base flag is ever consumed per call.
						hasbase = true;
					}
				}
				// Every block from here down has the same shape and runs only while no earlier
				// block has matched, so the order of the blocks is the priority order of base
				// colours.
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				// YELLOW_FLAG is taken only when none of the seven colours checked above it are
				// present.
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
				// PURPLE_FLAG is checked last, so it is consumed only when it is the only base
				// colour present.
				if (!hasbase) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasbase = true;
					}
				}
			}
		}
		// Still false after both passes means all sixteen checks failed twice, so the inventory is
		// unchanged.
		if (!hasbase) {
			// The message is shown only to a Player, and only when the m_5776_ check on m_9236_ is
			// false; otherwise the call ends silently.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three inventory lists f_35974_, f_35975_ and f_35976_ in that order, and returns
	 * true at the first non-empty stack that m_41656_ matches against the sample stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Empty stacks are skipped before the comparison, so blank slots never count
					// as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached when the entity is not a Player, or when no stack in any of the three lists
		// matched.
		return false;
	}
}
