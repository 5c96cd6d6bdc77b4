/*
 * Exchanges one plain coloured base flag held by a player for one Khalistan flag. execute walks
 * sixteen base flag items in a set priority order using hasEntityInInventory, takes one item of
 * the first kind present and marks this in a local boolean. A loop of two passes gives the reward
 * only on the second pass, once the removal is done. When no base flag is found, the player
 * receives a chat message sent from the server side only. Entities that are not players are left
 * untouched and get no message.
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

public class KhalistanSetProcedure {
	/**
	 * Removes at most one base flag and awards at most one Khalistan flag per call. Null input
	 * returns immediately. For any non-player entity every inventory check is false, so the call
	 * has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This links the two passes. It becomes true once a base flag is removed, after which no
		// other flag is taken and the reward is given.
		boolean oneflag = false;
		oneflag = false;
		// first pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// Testing oneflag before the search means the reward is never given on the pass that
			// removes a flag. On the second pass oneflag is true, and giveItemToPlayer adds one
			// flag to the inventory or drops it near the player if the inventory is full.
			if (oneflag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_KHALISTAN.get())).m_41777_();
				// The reward is always exactly one item.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The sixteen checks each require !oneflag and run from white down to purple, so the
			// first kind found wins. For example, with grey and green flags held, grey is tested
			// first, so one grey flag is taken and the green ones stay.
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					// The predicate compares item type only and the count argument 1 removes a
					// single item, so 3 white flags in one slot become 2.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Set outside the Player test, but a non-player cannot reach this line because the
				// inventory check has already returned false.
				oneflag = true;
			}
			if (!oneflag && (KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			// Purple is taken only if none of the fifteen earlier kinds is in the inventory.
			if (!oneflag && KhalistanSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
		}
		// oneflag stays false only when no base flag was found in either pass; the second pass
		// then just repeated the first search.
		if (!oneflag) {
			// Sent only when the level is not client-side, so the message appears once even if
			// both sides run this. The false argument puts it in chat rather than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any non-empty stack in the player's inventory matches the probe stack.
	 * Non-players always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inventory = _player.m_150109_();
			// The inventory's three slot lists are scanned in turn, and the first matching stack
			// returns true straight away.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inventory.f_35974_, _inventory.f_35975_, _inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stack : compartment) {
					// Empty slots are passed over before the comparison with the probe.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
