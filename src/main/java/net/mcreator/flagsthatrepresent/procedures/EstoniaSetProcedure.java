/*
 * Consumes one plain coloured flag that the player holds and gives back one FLAG_OF_ESTONIA block
 * item. A two-pass loop in execute shares a single boolean. Pass 0 searches sixteen colours in
 * order through hasEntityInInventory and acts on the first one found. Pass 1 then gives the
 * result. Without any matching colour, a chat warning is sent instead.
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

public class EstoniaSetProcedure {
	/**
	 * A null entity returns immediately. A non-Player entity matches nothing and gets no message.
	 * Example: a player holding 1 black and 4 purple flags fails white, light grey and grey, then
	 * matches black. m_36022_ is called for black with count 1 and the purple flags are not
	 * touched. Pass 1 gives one Estonia flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Set by the first colour matched on pass 0 and never cleared. It guards every colour
			// test, enables the give step and suppresses the message after the loop.
			boolean _setval = false;
			// first pass consumes one base flag, second pass hands out the finished flag
			for (int index0 = 0; index0 < 2; index0++) {
				// The boolean starts false, so pass 0 never enters here. On pass 1 this runs at
				// most once and only after a base flag matched.
				if (_setval && entity instanceof Player _player) {
					// The new stack goes through m_41777_ and m_41764_(1) before
					// ItemHandlerHelper.giveItemToPlayer. That helper inserts it into the
					// inventory, or drops it by the player if the inventory is full.
					ItemStack _setvar = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ESTONIA.get()).m_41777_();
					_setvar.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setvar);
				}
				// The order of these tests sets the priority, with white checked first and purple
				// last. Because each test also requires _setval == false, at most one colour is
				// acted on per call.
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches any slot whose m_41720_() is the same reference as
						// the white flag stack's. The count argument is 1, and the third argument
						// comes from m_39730_() on the player's f_36095_.
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
				// Reached only when white was absent. The fifteen later blocks follow this exact
				// shape with their own colour.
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
				// Final colour test. Failing here on pass 0 leaves _setval false, so pass 1 reruns
				// all sixteen tests, gives nothing, and falls through to the warning.
				if (_setval == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setval_stack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setval_stack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					_setval = true;
				}
			}
			// True only when no colour matched on either pass. The warning is sent only when the
			// player's level reports m_5776_() as false.
			if (_setval == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), (false));
		}
	}

	/**
	 * Searches three inventory slot lists in order (f_35974_, f_35975_, f_35976_). It stops at the
	 * first slot that is not m_41619_() and that ItemStack.m_41656_ matches against the probe
	 * stack.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stackinslot : list) {
					// The m_41619_() test runs before the comparison and skips those slots. The
					// first match returns at once, so later lists are not scanned.
					if (!stackinslot.m_41619_() && ItemStack.m_41656_(stackinslot, itemstack))
						return true;
				}
			}
		}
		// Returned for entities that are not players, and when no slot in any of the three lists
		// matched. If this holds for all sixteen colours, execute sends its warning.
		return false;
	}
}
