/*
 * Turns one plain colour flag from a player's inventory into one Darwin flag. execute checks a
 * fixed order of sixteen colours with hasEntityInInventory, removes one item of the first colour
 * found, and records this in hasBaseFlag. That variable carries over between the two loop passes,
 * so the second pass gives the result item and skips every further colour check. If no colour is
 * found, a red chat message is sent instead. Non-player entities fall through every branch,
 * because hasEntityInInventory returns false for them, so nothing is removed, given or said.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has only static members and holds no state of its own; each call works only on the inventory of
 * the entity passed in.
 */
public class DarwinSetProcedure {
	/**
	 * A null entity returns at once. Worked case: a player holds two red flags and one blue flag.
	 * Pass 0 finds none of white, light grey, grey, black or brown, then removes one red flag,
	 * leaving one. Pass 1 gives one Darwin flag. The blue flag is untouched because red comes
	 * earlier in the order.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag is the only state shared by both passes and the final message check; it can
		// change from false to true at most once and is never reset.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false on pass 0, because hasBaseFlag starts false. It is true on pass 1 only
			// if pass 0 consumed a colour, so a call gives at most one result flag.
			if (hasBaseFlag == true && entity instanceof Player) {
				// A new stack of the Darwin flag block's item is built, and its count is set to 1
				// with m_41764_, so exactly one item is given.
				ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DARWIN.get()).m_41777_();
				_stktoadd.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops whatever does not fit into the world.
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _stktoadd);
			}
			// Every colour check is gated on hasBaseFlag, so the first colour found in this order
			// wins. With white and red both present, only white is taken.
			if (hasBaseFlag == false) {
				// hasEntityInInventory only reports whether the colour is present; the stack built
				// here is just the pattern it compares against.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())) == true) {
					if (entity instanceof Player) {
						// The lambda matches slots by item identity alone, and the count argument
						// of 1 limits removal to one item even when a slot holds a full stack; the
						// third argument is a container taken from the player's f_36095_ menu.
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					// Set only after the removal, so all later colour checks in this pass and all
					// sixteen checks in pass 1 are skipped, and no second flag is consumed.
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			// Red is sixth in the order; it is taken only when none of white, light grey, grey,
			// black or brown was present.
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())) == true) {
					if (entity instanceof Player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(itemstack -> stackToRemove.m_41720_() == itemstack.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					}
					// Purple is the last colour. If none of the sixteen matched, hasBaseFlag stays
					// false into pass 1, which runs the same sixteen checks again and gives
					// nothing.
					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag is still false only when no listed colour was found on either pass. The
		// inventory does not change between passes, so the second pass finds nothing the first one
		// missed.
		if (hasBaseFlag == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the three listed inventory lists matches
	 * stack under ItemStack.m_41656_. It returns false for non-players and when no slot matches,
	 * and reports only presence, never a count.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			var inventory = player.m_150109_();
			// Each of the three lists is searched in turn, so a matching flag in any of them
			// counts, not just one in the main slots.
			var allSlots = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (var container : allSlots) {
				for (var itemStack : container) {
					// m_41619_ skips empty slots before the comparison is made.
					if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack))
						return true;
				}
			}
		}
		// Reached by non-player entities and by players holding no match; execute then moves on to
		// the next colour.
		return false;
	}
}
