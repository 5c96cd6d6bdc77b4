/*
 * Exchanges one plain colored flag from a player's inventory for one Yugoslavia naval flag.
 * execute checks sixteen base-flag colors in a set order, takes away a single item of the first
 * color hasEntityInInventory reports, and then hands over the finished flag with Forge's
 * ItemHandlerHelper. One local boolean carries state across the two loop passes: once a base is
 * taken it blocks the remaining color checks and enables the giving step. If the player holds none
 * of the colors, the inventory is left alone and a red chat message is shown.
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

public class YugoslaviaNavalSetProcedure {
	/**
	 * Non-player entities pass this check but nothing happens for them: no base can be found, and
	 * the final message is sent to players only.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Flips to true as soon as one base flag is taken; every later color test then
		// short-circuits, so one call never consumes more than one item.
		boolean base = false;
		base = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this block is placed ahead of the color checks, the first pass never gives
			// anything and the second pass gives once. Raising the pass count would reward the
			// same base again.
			if (base == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA_NAVAL.get()).m_41777_();
					// Forces the stack count to one.
					_setstack.m_41764_(1);
					// Forge's helper inserts into the inventory and drops the stack by the player
					// when it does not fit.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colors run from white through to purple, and the first one held wins. Example: with
			// two grey flags and five green flags, one grey is removed, leaving one grey and five
			// green, and one naval flag is given.
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Clears at most one item matching the base flag by item identity, also
					// checking the container obtained from f_36095_.
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				// Assigned outside the Player branch, yet the presence test is only true for
				// players, so this still pairs with a removal.
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _playerItem) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_playerItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerItem.f_36095_.m_39730_());
				}
				base = true;
			}
		}
		// False here means the first pass found no color. The second pass reruns identical checks
		// on the same inventory and cannot flip it.
		if (base == false) {
			// Either branch ends up calling m_5776_ on the entity's level. The text is sent only
			// when that returns false.
			if (!(entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : entity.m_9236_().m_5776_())) {
				// The section-sign c prefix colors the message red in Minecraft.
				if (entity instanceof Player _player)
					_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
			}
		}
	}

	/**
	 * Walks the player's f_35974_, f_35975_ and f_35976_ lists in order and stops with true at the
	 * first non-empty stack for which ItemStack.m_41656_ accepts stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);

			for (List<ItemStack> _inventory : _allInventories) {
				for (ItemStack _stackToCheck : _inventory) {
					// Empty slots are skipped before any comparison.
					if (!_stackToCheck.m_41619_()) {
						if (ItemStack.m_41656_(_stackToCheck, stack)) {
							return true;
						}
					}
				}
			}
		}
		// Returned for any non-player and for a player with no matching stack.
		return false;
	}
}
