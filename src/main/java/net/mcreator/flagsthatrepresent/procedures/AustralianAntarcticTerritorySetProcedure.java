/*
 * Swaps one plain coloured flag held by a player for one FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY.
 * In execute, the first of two passes finds the highest-priority base colour via
 * hasEntityInInventory, removes one of it and records success in the local base flag. The second
 * pass turns that success into the reward. When no base colour is held at all, nothing is removed
 * or given, and a Player gets a chat message instead.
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

public class AustralianAntarcticTerritorySetProcedure {
	public static void execute(Entity entity) {
		// Returning here on null means no inventory access and no message.
		if (entity == null)
			return;
		// Tracks whether a base flag was consumed. It gates both the later colour checks and the
		// reward branch at the top of the loop.
		boolean base = false;
		{
			int _index = 0;
			// Two iterations are enough because removal happens in pass 0 and the reward check
			// comes first in the loop body, so it fires only in pass 1. That gives exactly one
			// reward per successful call.
			for (; _index < 2; _index++) {
				if (base == true) {
					if (entity instanceof Player _player) {
						// A new stack of the result block whose count is set to 1 just below, so
						// one result item is given.
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY.get())).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// White is tried first and purple last, in the same sixteen-colour order as the
				// checks below. Once base is true, every later check short-circuits, so a player
				// holding white and red flags loses one white and keeps the red.
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The lambda matches stacks by m_41720_ only, and the limit of 1 caps the
					// removal at a single flag even from a larger stack.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				// This is the final colour tried. If it is missing as well, the pass ends with
				// base still false.
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
			}
		}
		// Reached with base false only if neither pass found any colour, leaving the inventory
		// untouched.
		if (base == false) {
			// No message goes to non-players or when m_5776_ reports true for the player's level.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks f_35974_, f_35975_ and f_35976_ in turn, ignores empty stacks and returns true on the
	 * first stack ItemStack.m_41656_ accepts. It answers only whether the item is present, never
	 * how many are held.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			for (List<ItemStack> listStacks : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack stack : listStacks) {
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Also the result for any entity that is not a Player.
		return false;
	}
}
