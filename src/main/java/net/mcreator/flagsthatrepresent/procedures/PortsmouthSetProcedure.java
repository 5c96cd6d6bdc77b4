/*
 * Exchanges one plain coloured base flag held by a player for a Portsmouth flag. `execute` loops
 * twice and shares a `found` flag between the passes. The first pass checks sixteen base colours
 * in a fixed order through `hasEntityInInventory` and removes one item of the first colour the
 * player has. The second pass gives a single Portsmouth flag if that removal happened. When
 * nothing was consumed, a player on the server side is told so in chat.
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

public class PortsmouthSetProcedure {
	/**
	 * Any entity may be passed, but only a `Player` is affected: `hasEntityInInventory` returns
	 * false for everything else, so the call then removes nothing, gives nothing and prints
	 * nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Carries the result of the first pass into the second pass and into the warning test
		// after the loop; once true it never resets, since each colour check requires `!found`.
		boolean found = false;
		found = false;
		// First pass consumes one base flag; second pass hands out the new flag if one was consumed
		for (int index0 = 0; index0 < 2; index0++) {
			// On pass 0 `found` is always false at this point, so no reward can come before
			// payment. On pass 1 it is true only when a flag was taken. Example: 5 cyan flags
			// become 4 cyan flags plus 1 Portsmouth flag.
			if (found && entity instanceof Player) {
				// A new Portsmouth flag stack is created and set to a count of exactly 1. Forge's
				// `giveItemToPlayer` then inserts it, dropping it near the player if the inventory
				// is full.
				ItemStack setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_PORTSMOUTH.get())).m_41777_();
				setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer((Player) entity, setstack);
			}
			// Priority runs from white through purple. Holding a black and a yellow flag costs
			// only one black flag, because the checks after the first success are all skipped.
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player) {
					// The removal predicate compares item types only, and the limit of 1 means
					// only a single item leaves the player's inventory even when the stack holds
					// many.
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				// Marking the flag as found here stops the remaining colour checks this pass and
				// all of them on pass 1.
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
			// Purple is checked last. The order of these blocks decides which colour a player with
			// several base flags loses.
			if (!found && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				found = true;
			}
		}
		// True here when no base flag was found on either pass or the entity is not a player. Pass
		// 1 repeated the checks against the same inventory, so it could not change this.
		if (!found) {
			// Only players receive the warning, and only when their world is not the client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks three inventory lists and returns true at the first non-empty stack that the
	 * `ItemStack` comparison matches against `stack`. Entities that are not players are never
	 * searched.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// One `ImmutableList` over the three lists allows a single nested loop. The walk order
			// does not change the answer, since any match ends the search.
			for (List<ItemStack> c : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstack : c)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// Reached when the entity is not a player or no stack in the three lists matched.
		return false;
	}
}
