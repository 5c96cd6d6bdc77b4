/*
 * Trades one plain coloured base flag from a player's inventory for the French Southern and
 * Antarctic Lands flag. execute checks a fixed colour order from white to purple through
 * hasEntityInInventory, takes one item of the first colour present and notes this in the local
 * isBaseFlag. The second pass of a two-pass loop then gives one target flag. If no base flag is
 * found in either pass, the server side sends the player a red chat warning. An entity that is not
 * a Player ends with nothing changed, because the inventory check returns false for it.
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

public class FrenchSouthernAndAntarcticLandsVarSetProcedure {
	/**
	 * Takes the acting entity and returns at once on null. Worked case: a player with 3 red and 2
	 * blue flags has no white to brown flag, so one red is removed (2 left). Blue is then skipped
	 * because isBaseFlag is true, and on the second pass the player gets one French Southern and
	 * Antarctic Lands flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean isBaseFlag = false;
		isBaseFlag = false;
		// Two passes are needed because the gift check comes before the colour checks: pass 0 can
		// only take a base flag and pass 1 can only give the result. If pass 0 found nothing, pass
		// 1 repeats the same search over the same inventory and finds nothing again.
		for (int index0 = 0; index0 < 2; index0++) {
			// True only on the pass after a base flag was taken, so one target flag is given for
			// each base flag removed.
			if (isBaseFlag == true && entity instanceof Player _player) {
				// A one-item stack is built, and giveItemToPlayer puts it in the inventory or
				// drops it by the player if there is no room.
				ItemStack matchingFlag = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR.get()).m_41777_();
				matchingFlag.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, matchingFlag);
			}
			// white flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// hasEntityInInventory already returned false for non-players, so only a player
				// reaches this branch.
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes at most one item (count 1) whose item type is the same object as the
					// white flag's, whatever its stack data. The player's inventory-menu crafting
					// container is passed to the call as well.
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting this ends every later colour check in this pass and makes the next pass
				// give the target flag. Because of the check order, white wins over any other
				// colour the player holds.
				isBaseFlag = true;
			}
			// light grey flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// grey flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// black flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// brown flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// red flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// orange flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// yellow flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// lime flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// green flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// cyan flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// blue flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// light blue flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// pink_flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// magenta flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				isBaseFlag = true;
			}
			// purple flag
			if (isBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Purple is the last colour tried, and a colour not in this chain never counts as
				// a base flag.
				isBaseFlag = true;
			}
		}
		// no base flag found
		if (isBaseFlag == false) {
			if (entity instanceof Player _player) {
				// The warning is sent only when the level is not client-side; false sends it to
				// chat instead of the action bar.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns true at the first non-empty stack that matches the given stack, searching the
	 * player's three inventory stack lists in turn. It returns false for any entity that is not a
	 * Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three lists are grouped so one nested loop can cover them all.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstackiterator : compartment) {
					// Empty stacks are skipped before the comparison. The count of the given stack
					// plays no part.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, stack)) {
						return true;
					}
				}
			}
		}
		// Reached for non-players and for players who hold no matching stack.
		return false;
	}
}
