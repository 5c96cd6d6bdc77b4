/*
 * Converts one plain coloured flag held by a player into one FLAG_OF_ENGLAND block item. execute
 * loops twice over a shared local flag, variable_found. On the first pass it tries sixteen colours
 * in a fixed order, using hasEntityInInventory to test for each and removing one of the first
 * colour found. On the second pass it gives the finished flag through Forge's ItemHandlerHelper.
 * If no colour was found, the player gets a chat message instead, sent only where
 * m_9236_().m_5776_() is false.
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

/**
 * Stateless holder of static methods; nothing persists between calls to execute.
 */
public class EnglandSetProcedure {
	/**
	 * Null entities return immediately. Other non-Player entities make every hasEntityInInventory
	 * call return false, and both the reward and the message require a Player, so nothing happens
	 * for them.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean variable_found = false;
		// variable_found links the two passes: the first successful colour check sets it, and from
		// then on it suppresses every remaining check and enables the reward branch.
		variable_found = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the colour checks, so on pass 0 it is always skipped even when that
			// same pass later finds a flag. On pass 1 it fires at most once, giving at most one
			// FLAG_OF_ENGLAND per call.
			if (variable_found == true) {
				if (entity instanceof Player _player) {
					// The new stack passes through m_41777_ and m_41764_(1) before being handed
					// off. giveItemToPlayer puts it in the player's inventory and drops any part
					// that does not fit into the world.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ENGLAND.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The sequence of these blocks is the priority order, starting with white. Example: a
			// player holding grey and lime flags loses one grey (third in order) and keeps all
			// lime flags (ninth), since variable_found is already true when the lime check comes
			// up.
			if (variable_found == false) {
				// Presence is decided by ItemStack.m_41656_ in hasEntityInInventory; removal below
				// instead matches by identical m_41720_ results.
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// Set before the removal so that all following colour checks in both passes
					// are bypassed.
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// m_36022_ is given a predicate matching any stack whose m_41720_ result
						// is identical to that of a new WHITE_FLAG stack, the number 1, and the
						// container _player.f_36095_.m_39730_().
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			// Repeats the white pattern; each remaining block changes only the colour it tests for
			// and removes.
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			// Purple is the final option. When even it is absent, pass 1 repeats all sixteen
			// checks on an inventory that nothing has altered, and they fail again.
			if (variable_found == false) {
				if (EnglandSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
		}
		// Only reached when both passes found no colour, so nothing was removed or given.
		if (variable_found == false) {
			// The message is sent only when m_5776_ on the player's level returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Returns false for anything that is not a Player. Otherwise it walks f_35974_, f_35975_ and
	 * f_35976_ of the Inventory and returns true at the first stack that is not m_41619_ and that
	 * ItemStack.m_41656_ matches to the argument. It reads but never modifies the inventory.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player player))
			return false;
		Inventory inv = player.m_150109_();
		// The three lists are combined only for iteration; the first match anywhere ends the
		// search.
		for (List<ItemStack> combinedInv : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
			for (ItemStack stack : combinedInv) {
				// A stack where m_41619_ is true is passed over before any comparison, so it can't
				// produce a match.
				if (stack.m_41619_() || !ItemStack.m_41656_(stack, itemstack))
					continue;
				return true;
			}
		}
		// No list held a matching stack; this also covers lists with no stacks at all.
		return false;
	}
}
