/*
 * Trades one plain base flag held by a player for one Saint Clement flag. execute runs a two-pass
 * loop that shares one local boolean. The first pass tries sixteen base flag colours in a fixed
 * order through hasEntityInInventory, and removes one item of the first colour found. The second
 * pass sees the boolean set and gives FLAG_OF_SAINT_CLEMENT through the Forge ItemHandlerHelper.
 * When no colour is present, the player is shown "No base flag found!" instead, and a non-player
 * entity is left untouched.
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

public class SaintClementSetProcedure {
	/**
	 * Carries out the trade for one entity and returns nothing, so its effect shows only in the
	 * inventory or the message. At most one base flag is looked up for removal and at most one
	 * Saint Clement flag is given per call, and the give depends on the first pass having set
	 * hasBaseFlag.
	 */
	public static void execute(Entity entity) {
		// Leaving on null happens before any inventory lookup, so no text is sent in that case.
		if (entity == null)
			return;
		// This boolean is set during the first pass at most once, and then decides both the
		// handout in the second pass and the message after the loop.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag; second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The first pass never enters here because the boolean starts false. Trace: a player
			// holding only a cyan flag has that flag taken in pass 0, the boolean becomes true,
			// and pass 1 enters this branch and gives one Saint Clement flag.
			if (hasBaseFlag == true) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_CLEMENT.get()).m_41777_();
					_setstack.m_41764_(1);
					// The Forge helper passes the built stack to the player; this runs at most
					// once per call.
					ItemHandlerHelper.giveItemToPlayer(entityToCheck, _setstack);
				}
			}
			// Base flags are tried in a fixed order, white first and purple last. Each check
			// requires hasBaseFlag to still be false, so at most one base flag is taken per call.
			// For example, a player holding a red flag and a blue flag loses only the red one. The
			// same guard skips the whole chain in the second pass.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// This cast always succeeds here, since hasEntityInInventory answers true only for
				// a Player; every colour branch below relies on the same fact.
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches inventory stacks whose m_41720_ value is the same
					// reference as the template's, so nothing else about the stack affects the
					// match. It is given a count of 1 and the crafting slots of f_36095_.
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				// Once true, every remaining colour test in this pass is skipped, and the next
				// pass hands out the result.
				hasBaseFlag = true;
			}
			// Each following colour repeats this guard, lookup, removal and update, so only the
			// earliest colour in the order is used when several are held.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Purple is the final colour in the order. Failing here on the first pass leaves the
			// boolean false, so the second pass is empty and the message below runs.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player entityToCheck) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					entityToCheck.m_150109_().m_36022_(predicate -> _setstack.m_41720_() == predicate.m_41720_(), 1, entityToCheck.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// hasBaseFlag is still false only when the first pass found none of the sixteen base flags.
		// The second pass then checks an unchanged inventory and finds none either, so nothing has
		// been taken or given.
		if (hasBaseFlag == false) {
			// The text goes only to a Player whose m_9236_() returns false from m_5776_(); other
			// entities receive nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's f_35974_, f_35975_ and f_35976_ lists in that order, and returns true at
	 * the first non-empty stack that ItemStack.m_41656_ matches against the template. Entities
	 * that are not players always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three inventory lists are grouped here only so that one nested loop can walk
			// them; their stacks are not changed.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Checking for empty stacks first keeps blank slots from ever being reported
					// as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Reached when the entity is not a player, or when none of the three lists holds a
		// matching stack.
		return false;
	}
}
