/*
 * Turns one plain coloured base flag from a player's inventory into a FLAG_OF_SWEDEN block item.
 * execute runs the same loop body twice. On the first pass it probes sixteen base-flag colours in
 * a fixed order through hasEntityInInventory, passes the first one present to the inventory's
 * m_36022_ with a count of 1, and raises baseFound. On the second pass, because baseFound is now
 * set, it hands out the finished flag. baseFound is the only state carried between the passes, and
 * if it never rises the player gets a chat message instead of a flag.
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
 * Holds only static methods and no fields, so execute needs no instance and keeps nothing between
 * calls.
 */
public class SwedenSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity changes nothing: hasEntityInInventory
	 * answers false for it, so baseFound stays false, and the closing message, which also needs a
	 * Player, is skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseFound = false;
		baseFound = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because baseFound starts false. It runs on the second pass
			// only when a base flag was matched, so the finished flag is given once per successful
			// call and always after the base flag was handled.
			if ((baseFound)) {
				if (entity instanceof Player _player) {
					{
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SWEDEN.get())
								.m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			// The sixteen colour checks form a priority chain, and each one is guarded by
			// !baseFound, so the first match stops the rest. Example: a player holding both red
			// and blue flags loses only the red one, since red is tested sixth and blue twelfth. A
			// player holding only purple reaches the last test.
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches stacks whose m_41720_() is the same reference as that
					// of a fresh WHITE_FLAG stack, with a count of 1. This is a different test
					// from the ItemStack.m_41656_ comparison that hasEntityInInventory used to let
					// the branch run.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// This sits outside the Player check, but hasEntityInInventory only returns true
				// for players. So in practice the line is reached only after the m_36022_ call
				// above.
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
		}
		// baseFound is still false here only when no colour matched on either pass. If nothing
		// matched on the first pass, the second pass repeats the same sixteen probes against an
		// inventory the loop never touched. So an empty or base-less inventory ends with this
		// message and no flag.
		if (!(baseFound)) {
			// The message goes out only when m_9236_().m_5776_() is false, so a call where that
			// returns true ends silently.
			if (entity instanceof Player _player
					&& !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), (false));
		}
	}

	/**
	 * Walks the lists f_35974_, f_35975_ and f_35976_ in that order. It returns true at the first
	 * stack that is not m_41619_() and satisfies ItemStack.m_41656_ against the probe stack. It
	 * only reads the inventory, and it returns false for non-player entities or when nothing
	 * matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			for (List<ItemStack> _items : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _is : _items) {
					if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
