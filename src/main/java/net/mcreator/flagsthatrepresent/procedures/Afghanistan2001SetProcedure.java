/*
 * Trades one plain coloured base flag from a player's inventory for one Afghanistan 2001 flag.
 * execute makes two passes. In the first, it tries sixteen base flag colours in a fixed order,
 * asks hasEntityInInventory whether each is held, removes the first one found and sets
 * hasBaseFlag. In the second, the already set hasBaseFlag makes it give the new flag. If no colour
 * is found, the player gets a warning message instead, and entities that are not players are left
 * unchanged.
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

public class Afghanistan2001SetProcedure {
	public static void execute(Entity entity) {
		// A null entity returns at once, so nothing is removed and no message is sent.
		if (entity == null)
			return;
		boolean hasBaseFlag = false; // Flag to check if any base flag is found

		hasBaseFlag = false;
		// Two passes are needed because the grant check comes before the colour checks. In pass 0
		// hasBaseFlag is still false, so only a removal can happen, and in pass 1 the grant fires
		// if pass 0 succeeded. Example: a player holding a red and a blue flag loses one red flag
		// in pass 0, because red is checked first, then receives the new flag in pass 1, and the
		// blue flag is kept.
		for (int index0 = 0; index0 < 2; index0++) {
			// Only pass 1 can reach this with hasBaseFlag true, so the grant happens at most once
			// per call; giveItemToPlayer places the stack in the inventory or drops it if there is
			// no room.
			if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_2001.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Every colour block is guarded by !hasBaseFlag, so once one matches the rest are
			// skipped and at most one base flag is taken. The order of the blocks is the priority,
			// from white to purple.
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal predicate matches stacks whose m_41720_ result is the same
						// object as the white flag's, and 1 is passed as the count argument. The
						// same pattern repeats for every colour below.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Set after the presence check, not after removal; since hasEntityInInventory
					// accepts only players, only a Player gets here.
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Purple is the last colour tried; if it also fails, hasBaseFlag stays false
					// and pass 1 repeats the same search on the unchanged inventory.
					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag is still false here only when neither pass found any of the sixteen colours.
		// The warning also needs the player's level to return false from m_5776_.
		if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);

		}
	}

	/**
	 * Returns true on the first non-empty stack that ItemStack.m_41656_ reports as matching the
	 * given stack; any entity that is not a Player gives false.
	 */
	private static boolean hasEntityInInventory(Entity _entity, ItemStack stack) {
		if (_entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Three compartment lists of the inventory are searched in this order, and any slot
			// outside them is not examined.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Reached when the entity is not a Player or when no slot matched.
		return false;
	}
}
