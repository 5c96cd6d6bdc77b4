/*
 * Turns one plain coloured flag from a player's inventory into one Delta flag. execute checks
 * sixteen base colours in a fixed order, from white through purple, and uses hasEntityInInventory
 * to look through the player's inventory lists. On the first colour found, it calls the
 * inventory's m_36022_ with that item and a count of 1, and it sets hasBaseFlag. A two-pass loop
 * puts the hand-out step ahead of the search, so the Delta flag is given on the second pass and
 * only if the first pass found a base. If no base is found, the player gets a "No base flag
 * found!" chat message.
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

public class DeltaSetProcedure {
	/**
	 * Only a Player is ever searched, given items or sent the message. For any other non-null
	 * entity, every check fails and the call changes nothing.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory access.
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On pass 0 this block is always skipped, because hasBaseFlag starts false. On pass 1
			// it gives exactly one Delta flag if pass 0 set the flag, and then every search below
			// is skipped. If pass 0 found nothing, pass 1 runs the same search again on the same
			// inventory and ends the same way.
			if (hasBaseFlag) {
				if (entity instanceof Player _player) {
					// The stack is built from the DELTA_FLAG block's item, and m_41764_ sets its
					// count to 1. ItemHandlerHelper.giveItemToPlayer then puts it into the
					// player's inventory, or drops it near the player when there is no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.DELTA_FLAG.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The colour checks form a priority chain. Each one is guarded by !hasBaseFlag, so
			// only the first colour present is taken. Example: a player holding red and blue flags
			// gives up one red flag and keeps all the blue ones.
			if (!hasBaseFlag) {
				// The removal predicate matches any slot whose m_41720_ result is the same
				// instance as the white flag's, and the count argument is 1. The presence test
				// beforehand uses ItemStack.m_41656_ instead, so the two checks do not share one
				// comparison.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					// Setting the flag here stops the later colour checks in this pass and arms
					// the give block for the next pass.
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				// This is the same test-and-take step for light grey, reached only when no white
				// flag was found.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Purple has the lowest priority. After this block, hasBaseFlag tells whether any base
			// flag was taken.
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
		}
		// The flag is still false here only if neither pass found any of the sixteen colours. The
		// message is sent only when m_5776_ on the player's m_9236_() result returns false.
		if (!hasBaseFlag) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true on the first slot that m_41619_ does not report as empty and that
	 * ItemStack.m_41656_ accepts against stack. It returns false for non-players or when no slot
	 * matches. It only reads the inventory, so execute removes items in a separate step.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (!(_ent instanceof Player _player))
			return false;
		Inventory _inv = _player.m_150109_();
		// ImmutableList.of puts the f_35974_, f_35975_ and f_35976_ lists in a fixed order so one
		// nested loop can scan all three. The scan stops at the first match.
		List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
		for (List<ItemStack> _slots : _items) {
			for (ItemStack _iterator : _slots) {
				if (!_iterator.m_41619_() && ItemStack.m_41656_(_iterator, stack))
					return true;
			}
		}
		return false;
	}
}
