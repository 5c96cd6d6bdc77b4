/*
 * Trades one plain coloured flag from a player's inventory for one Holstein Duchy flag block item.
 * execute checks sixteen base-flag colours in a fixed order and removes a single item of the first
 * colour present. On its second loop pass it gives the new flag, using hasEntityInInventory as the
 * presence test for each colour. The local hasBaseFlag is the only state; it links the consume
 * step to the grant step and to the closing failure message. Entities that are not players neither
 * lose nor gain anything.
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
 * Has only static members, so callers invoke execute on the class with no instance.
 */
public class HobartSetProcedure {
	// Two passes: the first consumes one base flag of any colour, the second hands out the Hobart flag.
	public static void execute(Entity entity) {
		// A null entity leaves before any inventory is read, so nothing is removed, given or
		// reported.
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// Two passes suffice because pass 0 can only set hasBaseFlag, and the grant at the top of
		// the body can only run on pass 1. Example: a player holding 3 red and 1 blue flag loses
		// one red on pass 0, since red is checked before blue. On pass 1 they receive one Hobart
		// flag, ending with 2 red, 1 blue and 1 Hobart. With no base flag, both passes search and
		// find nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			// Sits before the colour checks so the grant fires on the pass after a flag was taken,
			// never on the same pass. With no third pass it runs at most once.
			if (hasBaseFlag == true) {
				if (entity instanceof Player _player) {
					// Builds a new stack of the Hobart flag; the 1 passed on the next line is the
					// number of flags one trade grants.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_HOBART.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper inserts the stack into the player's inventory and drops
					// whatever does not fit near the player, so a full inventory does not swallow
					// the flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every colour block is guarded by hasBaseFlag == false, so once one colour is
			// consumed each later check short-circuits before rescanning. The order of these
			// blocks, white first and purple last, decides which colour is spent when several are
			// held.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes at most one item whose item type is the same object as the target's.
					// Only the type is compared with ==, so count and any extra stack data do not
					// affect the match.
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_playerDoRemovePlayerInvItem.m_150109_().m_36022_(p -> _removeTarget.m_41720_() == p.m_41720_(), 1, _playerDoRemovePlayerInvItem.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// hasBaseFlag is still false here only when none of the sixteen colours turned up on
		// either pass. The message goes only to players, and only when m_5776_ on the player's
		// world returns false.
		if (hasBaseFlag == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns true at the first non-empty stack in the three inventory lists that m_41656_ matches
	 * against stack. It returns false for non-players and when nothing matches. Only presence is
	 * tested, so a single item is enough and the amount held never matters.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// The lists are walked in order and the search stops at the first hit, so which list
			// holds the flag changes only how long the scan takes.
			for (List<ItemStack> l : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : l) {
					// Empty stacks are skipped before the comparison, so blank slots never count
					// as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
