/*
 * Turns one plain coloured flag from a player's inventory into a single Flag of Caithness item.
 * execute runs a fixed two-pass loop around one shared boolean. In the first pass it tests sixteen
 * base colours in a fixed order with hasEntityInInventory and removes one flag of the first colour
 * found. The second pass gives the finished flag only if that removal happened. If no base flag is
 * found, the player gets a chat message instead.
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
 * Holds no state, so every call works only on the inventory of the entity passed in.
 */
public class CaithnessSetProcedure {
	/**
	 * A null entity returns at once; a non-player has no effect because hasEntityInInventory
	 * reports false for it. Example: a player holding 3 grey flags and 1 red flag is checked for
	 * white and light grey, which are absent. Grey matches, so one grey flag is removed and the
	 * red check is skipped. Pass two then grants one Flag of Caithness, leaving 2 grey, 1 red and
	 * the new flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once a base flag has been removed. It stops the remaining colour checks and
		// unlocks the grant on the next pass, so each call consumes at most one flag and gives at
		// most one.
		boolean isBaseFlagInIngredients = false;
		isBaseFlagInIngredients = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The grant sits before the checks so it cannot fire in the pass that does the
			// removal. If it were moved after them, pass one would give a flag and pass two would
			// give a second one.
			if (isBaseFlagInIngredients == true) {
				if (entity instanceof Player) {
					// A fresh stack of the finished flag is built for each grant, with m_41764_
					// called with 1.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CAITHNESS.get())).m_41777_();
					_setstack.m_41764_(1);
					// Forge's giveItemToPlayer puts the stack into the player's inventory and
					// drops any part that does not fit near the player.
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
			}
			// Colours are tried in this fixed order, white first and purple last, and the first
			// colour present wins. The removal predicate compares the m_41720_ results of the two
			// stacks by identity, with a count argument of 1.
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				// This line is reached only after hasEntityInInventory returned true, which
				// already requires a Player, so the flag is never set for other entities.
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			// Purple is the last colour tried; if it is also absent, the boolean is still false
			// after the first pass.
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
		}
		// Pass two repeats the same checks on an unchanged inventory, so false here means no base
		// flag was present and nothing was removed or given.
		if (isBaseFlagInIngredients == false) {
			// The message is sent only when the level's m_5776_ check returns false; the
			// section-sign code at the start of the text formats it.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first stack in the three compartments that is not m_41619_ and matches
	 * the probe under ItemStack.m_41656_. The probe stack is only compared, never inserted.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three NonNullList fields are wrapped in an immutable list so one nested loop can
			// walk them. Only these lists are scanned here, although the removal call in execute
			// also passes the m_39730_ slots of the player's f_36095_.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stackInSlot : list) {
					if (!stackInSlot.m_41619_() && ItemStack.m_41656_(stackInSlot, itemStack)) {
						return true;
					}
				}
			}
		}
		// Non-player entities and players with no matching stack both end here.
		return false;
	}
}
