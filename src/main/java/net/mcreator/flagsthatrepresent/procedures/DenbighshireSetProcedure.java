/*
 * Turns one plain coloured flag from a player's inventory into a single Denbighshire flag. execute
 * checks sixteen plain flag types in a fixed order, white through purple, using
 * hasEntityInInventory to search the player's main, armour and offhand lists. The first match
 * loses one item and sets baseFlag. A two-pass loop then grants the result on its second pass, so
 * the removal always comes before the grant and at most one plain flag is used per call. If no
 * plain flag is found, a server-side player gets a chat message and the inventory is left as it
 * was.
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

public class DenbighshireSetProcedure {
	/**
	 * A null entity returns at once. Non-player entities pass the null check, but
	 * hasEntityInInventory reports false for them, so nothing is removed, granted or messaged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// baseFlag records whether a plain flag has been consumed. It stops the later colour
		// checks once one matches, and it tells the second pass of the loop to grant the result.
		boolean baseFlag = false;
		baseFlag = false;
		// First pass consumes one plain flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// This is true only on the second pass and only after a removal in the first pass.
			// Every branch that sets baseFlag runs after this check within the same pass.
			if (baseFlag) {
				if (entity instanceof Player _player) {
					{
						// A new single-item stack is built for each grant.
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_DENBIGHSHIRE.get())).m_41777_();
						_setstack.m_41764_(1);
						// The Forge helper inserts the stack into the player's inventory and drops
						// it near the player if there is no room.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			// Checks run in a fixed priority order. For example, a player holding grey and red
			// flags fails the white and light grey checks and matches grey, so one grey flag is
			// removed; the red check and all later ones are skipped because baseFlag is now true.
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Removes at most one item of the same item type as the plain flag. The player's
				// crafting-grid container is passed to the same call alongside the inventory.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
			// Purple is the last candidate. A player with several plain flags always loses one of
			// the earliest in this order.
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.
							f_36095_.m_39730_());
				baseFlag = true;
			}
		}
		// baseFlag is still false here only when neither pass found any plain flag.
		if (!baseFlag) {
			// The message is sent only when the level is not client side; on the client this
			// branch does nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty slot in the main, armour or offhand list holds the
	 * same item as the probe stack. Stack size is not compared, so the one-item probe matches a
	 * stack of any size.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _inventory : _allInventories) {
				for (ItemStack stackinslot : _inventory) {
					if (!stackinslot.m_41619_() && ItemStack.m_41656_(stackinslot, itemstack)) {
						return true;
					}
				}
			}
		}
		// Both non-player entities and players without the item end here.
		return false;
	}
}
