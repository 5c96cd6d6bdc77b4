/*
 * Turns one plain coloured base flag from a player's inventory into one FLAG_OF_ESTONIA_NAVAL
 * block item. execute runs the same loop body twice and shares one local boolean between the
 * passes. The colour checks call hasEntityInInventory in a fixed order, and the give step at the
 * top of the loop only fires once that boolean is set. When no colour is found, the player gets a
 * chat message instead.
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

public class EstoniaNavalSetProcedure {
	/**
	 * A null entity returns at once. Any entity that is not a Player changes nothing, because
	 * hasEntityInInventory returns false for it. Example: a player holds 3 red and 2 blue flags.
	 * On pass 0 the white-to-brown checks fail, red matches, m_36022_ is called for red with a
	 * count of 1, and the boolean is set. On pass 1 a single naval flag is given and every check
	 * is skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Both passes and the message test after the loop read this value. Once true it is
			// never reset, so it both blocks every later colour check and enables the give step.
			boolean _setval = false;
			// first pass consumes one base flag, second pass hands out the finished flag
			for (int index0 = 0; index0 < 2; index0++) {
				// On pass 0 this is always skipped because _setval starts false, so the reward can
				// only follow a matched base flag. On pass 1 it runs once at most.
				if (_setval && entity instanceof Player _player) {
					// A fresh stack is built, passed through m_41777_ and m_41764_(1), and handed
					// to ItemHandlerHelper.giveItemToPlayer. That helper puts it in the player's
					// inventory or drops it at the player when there is no room.
					ItemStack _setvar = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ESTONIA_NAVAL.get()).m_41777_();
					_setvar.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setvar);
				}
				// Colours are tried in the written order, white first and purple last. The _setval
				// == false guard on each test means only the first colour the player holds is
				// used, even when several are present.
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// m_36022_ receives three arguments: a predicate that compares each slot's
						// m_41720_() with the white flag's by reference, a count of 1, and the
						// value of m_39730_() on the player's f_36095_. This call is the only
						// inventory change in the branch.
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				// Reached only if white was absent. Every later block repeats this pattern with
				// its own colour.
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				// Last of the sixteen colour tests. If it also fails on pass 0, _setval stays
				// false, pass 1 repeats all sixteen checks with the same result, and no flag is
				// given.
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
			}
			// _setval is still false here only when none of the sixteen colours was present. The
			// message is sent only when the level's m_5776_() is false.
			if (_setval == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), (false));
		}
	}

	/**
	 * Walks three slot lists of the player's inventory in order: f_35974_, then f_35975_, then
	 * f_35976_. It returns true at the first slot where m_41619_() is false and ItemStack.m_41656_
	 * matches the probe stack.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stackinslot : list) {
					// m_41619_() is tested first, so the comparison only runs for the other slots.
					// The early return stops the scan at the first match.
					if (!stackinslot.m_41619_() && ItemStack.m_41656_(stackinslot, itemstack))
						return true;
				}
			}
		}
		// Returned for a non-Player entity, or when all three lists were scanned without a match.
		// A false result for every colour is what leads to the "No base flag found!" message.
		return false;
	}
}
