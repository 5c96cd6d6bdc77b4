/*
 * Trades one plain colored flag from a player's inventory for one Flag of Canary Islands. execute
 * runs a two-pass loop that shares the local BaseFlag. In the first pass it walks sixteen color
 * checks in a fixed order, uses hasEntityInInventory to find the first color the player holds,
 * removes one of it and sets BaseFlag. The second pass sees BaseFlag set and gives the new flag.
 * When no color is found, the inventory is left as it was and the player gets a chat message
 * instead; entities that are not players are never changed and never messaged.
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
 * Holds only static members, so callers invoke CanaryIslandsSetProcedure.execute without creating
 * an instance.
 */
public class CanaryIslandsSetProcedure {
	/**
	 * The result is a side effect on the entity's inventory or chat; nothing is returned. One call
	 * yields at most one new flag, because the give step runs only on the pass after a base flag
	 * was taken, and the loop stops after two passes.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any inventory lookup, so nothing is consumed or
		// given.
		if (entity == null)
			return;
		// BaseFlag carries state between the two passes: false means no base flag has been
		// consumed yet, and true means one was taken and the reward is owed. It also gates every
		// color check, so at most one base flag is removed per call.
		boolean BaseFlag = false;
		BaseFlag = false;
		// First pass consumes one base flag, second pass hands out the new flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check sits at the top of the loop body, so it can only be true on the second
			// pass, after the first pass removed a base flag.
			if (BaseFlag) {
				if (entity instanceof Player _player) {
					// A fresh stack of the Canary Islands flag is built and copied with m_41777_.
					// Its count is then pinned to 1 by m_41764_, so exactly one flag is handed out
					// per trade.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CANARY_ISLANDS.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper gives the one-flag stack to the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colors are tried in a fixed priority order, white first and purple last, and each
			// check is skipped once BaseFlag is true. Example: a player holding red and blue flags
			// loses one red, because red is the sixth check and blue the twelfth, and by the time
			// the blue check runs BaseFlag is already true.
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The removal predicate compares each slot's m_41720_ result with the probe's
					// by reference, so any stack of this flag item matches regardless of its other
					// data. The argument 1 caps the removal at a single item.
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				// Setting the flag here blocks the remaining fifteen color checks in this pass and
				// triggers the give step at the start of the next pass.
				BaseFlag = true;
			}
			// Same pattern as the white check; it is reached only when no white flag was found.
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			// Purple is the last option. If the player holds none of the sixteen colors, BaseFlag
			// stays false after this pass, and the second pass repeats the same search.
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _playerHasItem) {
					ItemStack _stkhasitem = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_playerHasItem.m_150109_().m_36022_(p -> _stkhasitem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
		}
		// If BaseFlag is still false after both passes, no color was found, so nothing was removed
		// or given.
		if (!BaseFlag) {
			// The message goes only to a Player, and only when the level's m_5776_ check returns
			// false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true when any non-empty stack in the player's three inventory compartment lists is
	 * the same item as the probe, as judged by ItemStack.m_41656_. Non-player entities always
	 * yield false, which is why they can never trade.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player) {
			Inventory inv = ((Player) _ent).m_150109_();
			// The three compartments are iterated in order through one ImmutableList, and the
			// first matching stack returns immediately, so a flag held in several compartments is
			// still reported just once.
			for (List<ItemStack> compartment : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstack : compartment)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// Reached when the entity is not a Player or when no compartment holds a matching stack.
		return false;
	}
}
