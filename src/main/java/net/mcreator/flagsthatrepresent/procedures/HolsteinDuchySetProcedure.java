/*
 * Swaps one plain coloured flag in a player's inventory for a single Holstein Duchy flag block
 * item. execute walks sixteen base-flag colours in a fixed order and takes one item of the first
 * colour the player holds. On the second loop pass it grants the new flag, with
 * hasEntityInInventory answering whether each colour is present. A local boolean, hasBaseFlag, is
 * the only shared state and ties the removal, the grant and the closing failure message together.
 * Non-player entities are left untouched.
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
 * All members are static; execute is called on the class directly.
 */
public class HolsteinDuchySetProcedure {
	// Two passes: the first consumes one base flag of any colour, the second hands out the Holstein Duchy flag.
	public static void execute(Entity entity) {
		// Returning on null before any lookup means no item is taken or given and no message is
		// sent.
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// Pass 0 can only consume a flag and set hasBaseFlag, and pass 1 can only grant, so
		// exactly two passes are needed. Example: holding 2 white and 5 black flags, the player
		// loses one white on pass 0, because white is checked first. They gain one Holstein Duchy
		// flag on pass 1, leaving 1 white, 5 black and 1 Holstein Duchy. Holding none, both passes
		// come up empty.
		for (int index0 = 0; index0 < 2; index0++) {
			// Checked ahead of the colour blocks so the grant happens on the pass after a removal,
			// not the same one. Because the loop stops after two passes, the grant happens at most
			// once.
			if (hasBaseFlag == true) {
				if (entity instanceof Player _player) {
					// Creates a fresh stack of the Holstein Duchy flag; the 1 on the next line is
					// the amount one trade hands out.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_HOLSTEIN_DUCHY.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper places the stack in the inventory and drops any part that
					// does not fit near the player, so a full inventory still yields the flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The hasBaseFlag == false guard on each colour makes every check after the first
			// success short-circuit without scanning again. The block order, white through purple,
			// chooses which colour is spent when more than one is carried.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _playerDoRemovePlayerInvItem) {
					ItemStack _removeTarget = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Takes away at most one item whose item type is identical (==) to the
					// target's. Stack count and extra data play no part in the match.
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
		// Only when no colour was found on either pass does hasBaseFlag stay false here. The text
		// is sent only to players, and only when m_5776_ on their world is false.
		if (hasBaseFlag == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Scans three inventory lists and returns true at the first non-empty stack that m_41656_
	 * matches with stack. It returns false for non-players or when no stack matches. It tests
	 * presence only, so one item is enough.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// The lists are searched in turn and the loop exits at the first match, so where the
			// flag sits affects only scan length, not the answer.
			for (List<ItemStack> l : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : l) {
					// Empty slots are skipped before comparing, so they can never produce a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
