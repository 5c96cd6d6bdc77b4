/*
 * Exchanges one plain colour flag from a player's inventory for one FLAG_OF_NORWAY item. execute
 * checks sixteen colour flags in a set order, white through purple, using hasEntityInInventory; on
 * the first colour held it calls m_36022_ on the inventory with a count of 1 and sets found. The
 * loop runs two passes and found is the only state between them: when true it makes pass two give
 * the result, and when still false after both passes it triggers the chat message.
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

public class NorwaySetProcedure {
	/**
	 * Any entity may be passed, but each effect below needs a Player; a non-player entity leaves
	 * everything as it was.
	 */
	public static void execute(Entity entity) {
		// Returning early on null means no inventory lookup happens.
		if (entity == null)
			return;
		// Changes from false to true no more than once in a call, and from then on all remaining
		// colour checks are bypassed.
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Only pass two can see found true, and only if pass one matched; since it never goes
			// back to false, one flag is given per call. Example: holding only grey and green
			// flags, pass one matches grey (white and light grey absent) and pass two enters here.
			if (found == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NORWAY.get()).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer from Forge inserts the stack and drops whatever does not
					// fit at the player, so the flag is not lost to a full inventory.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Each check requires found to be false, so the earliest held colour in this order
			// wins and the rest stay in the inventory. When pass one finds nothing, pass two runs
			// the same sixteen checks again and again finds nothing.
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The lambda accepts stacks whose m_41720_ is identical by reference to the
					// probe's; the count given to m_36022_ is 1.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// Only a player gets here, because hasEntityInInventory is false for every other
				// entity.
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
			// Purple is checked last; found remains false past this point only if the player holds
			// none of the sixteen colours.
			if (found == false
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				found = true;
			}
		}
		// False here only if neither pass matched a colour, in which case no item was taken or
		// given.
		if (found == false) {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Tells whether a Player holds a stack matching the probe; non-players get false, so execute
	 * never acts on them.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (!(entity instanceof Player player))
			return false;
		Inventory inventory = player.m_150109_();
		// The three lists f_35974_, f_35975_ and f_35976_ are searched in this order;
		// ImmutableList.of rejects null elements with an exception.
		List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_,
				inventory.f_35976_);
		for (List<ItemStack> itemList : allInventories) {
			for (ItemStack itemStack : itemList) {
				// A stack is skipped when m_41619_ is true, otherwise ItemStack.m_41656_ compares
				// it with the probe, and the first match ends the search with true.
				if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack)) {
					return true;
				}
			}
		}
		return false;
	}
}
