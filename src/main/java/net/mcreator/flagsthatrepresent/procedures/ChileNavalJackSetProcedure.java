/*
 * Turns one plain base flag from a player's inventory into one Chile naval jack flag, by the same
 * two-pass loop as the other set procedures. On the first pass execute checks sixteen colored base
 * flags in a fixed order through hasEntityInInventory and removes one item of the first match. The
 * second pass sees the found flag and gives the finished flag. When nothing matched, a player gets
 * a chat message instead of an item, and any other entity gets nothing.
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

public class ChileNavalJackSetProcedure {
	/**
	 * Returns immediately for a null entity.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Local state shared by both loop passes. Once true, it blocks all further searches and
		// triggers the give on the next pass.
		boolean baseFlagfound = false;
		baseFlagfound = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			if (baseFlagfound) {
				if (entity instanceof Player) {
					// Builds a single Chile naval jack stack, copied and set to count 1.
					// ItemHandlerHelper.giveItemToPlayer places it in the inventory or drops it at
					// the player if the inventory is full.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CHILE_NAVAL_JACK.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
			}
			// White is tried first. The order runs white, light grey, grey, black, brown, red,
			// orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple, and the
			// earliest held color wins.
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player) {
					// Removal matches by item identity (==) through the lambda, with the limit
					// argument 1, so a stack of several white flags loses just one.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				// Only a player can get here, since the inventory check already rejects other
				// entities.
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			// Trace: a player holding only a pink flag fails every check from white through light
			// blue. Pink matches at its own branch, one pink flag is removed, and one Chile naval
			// jack flag is given on the second pass.
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
			// A miss on purple leaves the flag false. The second pass repeats all sixteen lookups,
			// finds the same empty result, and gives nothing.
			if (!baseFlagfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				baseFlagfound = true;
			}
		}
		// Failure path: nothing was taken and nothing given. The message goes to a player only
		// when the level's m_5776_ check is false.
		if (!baseFlagfound) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three of the player's inventory stack lists in turn and stops at the first non-empty
	 * stack that ItemStack.m_41656_ judges the same item as itemstack. A non-player, or a player
	 * with no matching stack, yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inventory = _player.m_150109_();
			List<NonNullList<ItemStack>> _compartments = ImmutableList.of(_inventory.f_35974_, _inventory.f_35975_,
					_inventory.f_35976_);
			for (List<ItemStack> stacks : _compartments) {
				for (ItemStack stack : stacks) {
					// Blank slots are skipped by the empty check before any comparison.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
