/*
 * Turns one plain coloured flag from a player's inventory into one Lower Silesian Voivodeship
 * flag, or tells the player that none was found. execute checks sixteen base colours in a fixed
 * order through hasEntityInInventory and removes a single item of the first colour present. On its
 * next loop pass it gives the finished flag through ItemHandlerHelper. The local found flag
 * carries state between the two passes and decides whether the closing chat message is sent. An
 * entity that is not a player passes through with no effect, since the inventory check and every
 * action require a Player.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class LowerSilesianVoivodeshipSetProcedure {
	/**
	 * A null entity returns at once. Example trace: a player holding red and blue flags but no
	 * earlier colour loses one red flag on pass 0, receives one finished flag on pass 1, and keeps
	 * all of their blue flags.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// found is the only state shared between passes: false means no base flag has been taken
		// yet, and true means one has and the reward is due.
		boolean found = false;
		found = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check sits before the colour checks, so on pass 0 found is always false here.
			// The reward can therefore only come on pass 1, after a flag has been taken, and at
			// most one finished flag is handed out per call.
			if (found == true) {
				if (entity instanceof Player _player) {
					// A new stack of the finished flag, copied by m_41777_ and then given 1
					// through m_41764_.
					ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_LOWER_SILESIAN_VOIVODESHIP.get()).m_41777_();
					_ist.m_41764_(1);
					// giveItemToPlayer inserts the stack into the player's inventory and drops any
					// part that does not fit near the player, so a full inventory still gets the
					// reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _ist);
				}
			}
			// Colours are tried in a fixed priority order from white through purple. The found ==
			// false guard short-circuits every later check once a match is made, so at most one
			// base flag is consumed even if several colours are held.
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches on item identity only (m_41720_ compared with ==),
						// and the 1 passed to m_36022_ limits removal to a single item. The third
						// argument comes from the player's f_36095_.
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				// Setting found here blocks the remaining colour checks in this pass and triggers
				// the reward at the top of pass 1.
				found = true;
			}
			// Reached with found still false only when no white flag was detected. Each block from
			// here on repeats the same detect, remove and mark steps for one more colour.
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				found = true;
			}
			if (found == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					Entity _player = entity;
					if (_player instanceof Player _ownerP) {
						ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_ownerP.m_150109_().m_36022_(p -> _toDelete.m_41720_() == p.m_41720_(), 1, _ownerP.f_36095_.m_39730_());
					}
				}
				// Purple is the last colour tried. If it is also absent, found stays false and
				// pass 1 repeats the same unsuccessful scan.
				found = true;
			}
		}
		// After both passes, found is false only when none of the sixteen colours was detected,
		// and that is the only case that reports an error.
		if (found == false) {
			// The message is sent only when m_5776_ on the player's level returns false, and
			// m_5661_ receives false as its second argument; non-player entities get no message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether a player holds a stack that matches itemstack under ItemStack.m_41656_. Any
	 * non-player entity yields false, which keeps execute from acting on it.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The three lists f_35974_, f_35975_ and f_35976_ of the player's Inventory are walked
			// in that order, and the search stops at the first match.
			for (NonNullList<ItemStack> _items : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _iterator : _items) {
					// Stacks for which m_41619_ is true are skipped before the comparison, so they
					// can never count as a match.
					if (!_iterator.m_41619_() && ItemStack.m_41656_(_iterator, itemstack))
						return true;
				}
			}
		}
		// Reached when no stack in any of the three lists matched, or when _ent is not a Player.
		return false;
	}
}
