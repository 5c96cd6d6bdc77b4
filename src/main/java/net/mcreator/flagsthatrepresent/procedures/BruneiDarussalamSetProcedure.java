/*
 * Gives a player one Brunei Darussalam flag when one of sixteen plain colour flags is in their
 * inventory, first calling m_36022_ with a count of 1 for that colour. execute runs two passes
 * that share the local baseFound. The first pass asks hasEntityInInventory about each colour in a
 * fixed order and acts on the first one present; the second gives the finished flag only if the
 * first pass succeeded. When no colour is found in either pass, a chat message is sent instead.
 * For entities that are not players every check reports absent, so the call does nothing.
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
 * Has no fields and no instance methods; each call to execute works only on its own locals, so
 * separate calls interact only through the player's inventory.
 */
public class BruneiDarussalamSetProcedure {
	/**
	 * A null entity returns at once. Worked trace for a player holding a red and a blue flag: pass
	 * 0 skips the give step, finds white through brown absent, matches red, sets baseFound and
	 * skips blue and the rest. Pass 1 then gives one Brunei Darussalam flag and skips every colour
	 * check, so one call yields at most one finished flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Declared outside the loop so its value carries from the first pass into the second. Once
		// it is true it blocks every remaining colour check, so at most one colour is acted on per
		// call.
		boolean baseFound = false;

		// Tracks whether a base flag has been consumed
		baseFound = false;

		// Two passes: the first consumes a base flag, the second hands out the finished flag
		for (int i = 0; i < 2; i++) {

			// Base flag was consumed in the previous pass - give the complete flag
			if (baseFound && entity instanceof Player player) {
				// Reached only in the second pass, because baseFound is always false when the
				// first pass starts.
				ItemStack flagItemStack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_BRUNEI_DARUSSALAM.get())).m_41777_();
				// The count is set to 1, so exactly one finished flag is handed over per call.
				flagItemStack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(player, flagItemStack);
			}

			// Check for white flag
			if (!baseFound) {
				// The colour checks form a priority list: each runs only while baseFound is still
				// false, so the earliest colour present wins, and white is taken before any other
				// colour.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// The predicate compares only m_41720_ of the two stacks, so any stack of
						// this colour matches, and the count argument of 1 limits the call to one
						// item.
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					// Setting this ends the colour search for this pass and makes the next pass
					// give the finished flag.
					baseFound = true;
				}
			}

			// Check for light grey flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for grey flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for black flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for brown flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for red flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for orange flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for yellow flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for lime flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for green flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for cyan flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for blue flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for light blue flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for pink flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for magenta flag
			if (!baseFound) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}

			// Check for purple flag
			if (!baseFound) {
				// Purple is checked last, so it is used only when none of the fifteen earlier
				// colours is present. If the first pass finds nothing, the second pass reruns this
				// whole chain against an unchanged inventory and again finds nothing.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player player) {
						ItemStack itemstack = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					baseFound = true;
				}
			}
		}

		// Message if no base flag found after processing
		if (!baseFound && entity instanceof Player player) {
			// Reached only when no colour flag was found in either pass; the message is sent only
			// when m_5776_ on the player's level returns false.
			if (!player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three stack lists of the player's inventory in order and returns true at the first
	 * stack that passes the test below; a non-player entity always gets false. The stack argument
	 * serves only as a template for comparison and is not stored anywhere.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _playerHasItem) {
			Inventory inv = _playerHasItem.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> stacks : compartments) {
				for (ItemStack stackToCheck : stacks) {
					// Stacks for which m_41619_ is true are skipped before the m_41656_
					// comparison, so they can never count as a match.
					if (!stackToCheck.m_41619_() && ItemStack.m_41656_(stackToCheck, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached both for non-players and for players with no matching stack, and execute treats
		// either case as the colour being absent.
		return false;
	}
}
