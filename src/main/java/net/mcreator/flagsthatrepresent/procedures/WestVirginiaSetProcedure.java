/*
 * Turns one plain coloured base flag from a player's inventory into a West Virginia flag. It uses
 * the same two-pass scheme as the West Sussex procedure: pass 0 looks for the first of sixteen
 * colours in fixed order and takes one, and pass 1 gives the set flag if foundBase was set. If no
 * colour is found, a "No base flag found!" message goes to the player, but only when m_5776_ on
 * the object from m_9236_ returns false.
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

public class WestVirginiaSetProcedure {

	/**
	 * A null entity returns immediately. Every later effect needs the entity to be a Player, so
	 * any other entity leaves the method unchanged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// foundBase links the two passes: it becomes true at most once, in pass 0, and only its
		// value at the start of pass 1 decides whether the set flag is given.
		boolean foundBase = false;
		foundBase = false;
		// first pass takes one plain base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this check comes before the colour checks, it never fires in the pass that
			// finds the base. This keeps the reward to exactly one West Virginia flag per
			// successful call.
			if (foundBase && entity instanceof Player) {
				if (entity instanceof Player _player) {
					ItemStack _toGive = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_WEST_VIRGINIA.get()).m_41777_();
					_toGive.m_41764_(1);
					// Any part of the stack that does not fit in the inventory is dropped at the
					// player by ItemHandlerHelper.giveItemToPlayer.
					ItemHandlerHelper.giveItemToPlayer(_player, _toGive);
				}
			}
			// White is tried first. Example: a player holding white and purple flags loses one
			// white, and the purple flag is never looked at.
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						Inventory _inv = _player.m_150109_();
						// Matching compares the values m_41720_ returns by reference, so a
						// white-flag stack with extra data still qualifies. The call passes a
						// count of 1.
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Once this flag is set, every remaining colour check is skipped in both passes.
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			// Same step as the other colours, written without the inner braces.
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					Inventory _inv = _player.m_150109_();
					_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
			// If purple fails too, no colour was found. Pass 1 then reruns the same checks with
			// nothing changed in the inventory, and nothing is given.
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						Inventory _inv = _player.m_150109_();
						_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				foundBase = true;
			}
		}
		// Only reached with foundBase false after both passes found no colour, and only for a
		// Player.
		if (!foundBase && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the inventory lists f_35974_, f_35975_ and f_35976_ in that order. It skips stacks
	 * that m_41619_ reports as empty and returns true at the first stack that ItemStack.m_41656_
	 * matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			for (List<ItemStack> c : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack stack : c)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
			return false;
		}
		// A non-player entity is treated as holding none of the base flags.
		return false;
	}
}
