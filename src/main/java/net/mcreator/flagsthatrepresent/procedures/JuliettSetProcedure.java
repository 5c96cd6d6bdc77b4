/*
 * Exchanges one plain colour flag held by a player for a JULIETT_FLAG item. execute loops twice
 * around a single _flag. The first iteration tests sixteen colour flags in a fixed order through
 * hasEntityInInventory and removes one item of the first colour present. The second iteration sees
 * _flag set and gives the player the new flag. With no colour flag present, the player receives a
 * chat message instead, and non-player entities are left untouched.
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

public class JuliettSetProcedure {
	/**
	 * A null entity returns immediately. A non-player entity passes every check as absent, so
	 * nothing is removed, given or sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _result = false;
			{
				// Links the two iterations. Setting it during the first iteration both stops
				// further colour checks and turns on the grant at the start of the second
				// iteration.
				boolean _flag = false;
				_result = false;
				// First pass consumes one base flag, second pass hands out the new flag
				for (int index0 = 0; index0 < 2; index0++) {
					// Reached with _flag true only in the second iteration, since the first
					// iteration always starts with it false. The colour checks that follow all
					// fail their !_flag guard, so exactly one JULIETT_FLAG is given.
					if (_flag) {
						if (entity instanceof Player _player) {
							// Creates the JULIETT_FLAG stack from a fresh ItemStack, with 1 passed
							// to m_41764_, ready for handing over.
							ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.JULIETT_FLAG.get())).m_41777_();
							_setstack.m_41764_(1);
							// ItemHandlerHelper.giveItemToPlayer inserts the stack and drops it
							// beside the player when the inventory has no room, so the exchange
							// still completes.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// Priority follows this order: white, light grey, grey, black, brown, red,
					// orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple.
					// Example: a player holding only a purple flag fails the first fifteen tests,
					// then loses the purple flag and receives JULIETT_FLAG on the next iteration.
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The lambda compares m_41720_() results by reference, so a stack
							// counts as a match whenever it is the same kind as the template. The
							// amount argument is 1, so only one of several identical flags is
							// taken.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// Leaves the first iteration right after one flag is consumed. Without it,
						// the fifteen remaining checks would still each allocate a template stack
						// before failing on _flag.
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
				}
				// True only when a base flag was removed and, by the same iteration count, the new
				// flag was given. With no match, both iterations test all sixteen colours and it
				// stays false.
				_result = _flag;
			}
			if (!(_result)) {
				// The message is sent only to a Player whose world's m_5776_() returns false.
				// Non-player entities get no feedback at all.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Tells whether a player carries an item that ItemStack.m_41656_ treats as equal to the given
	 * template. Every entity that is not a Player yields false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Combines three inventory lists, f_35974_, f_35975_ and f_35976_, into one immutable
			// list. The outer loop then visits them in that order.
			List<NonNullList<ItemStack>> combinedList = ImmutableList.of(inv.f_35974_, inv.f_35975_,
					inv.f_35976_);
			for (List<ItemStack> list : combinedList) {
				// m_41619_() is checked first, so a stack reporting true there is never compared.
				// The method returns on the first match without scanning further.
				for (ItemStack mainstack : list)
					if (!mainstack.m_41619_() && ItemStack.m_41656_(mainstack, stack))
						return true;
			}
			return false;
		}
		// The fall-through for any non-player entity, which keeps execute from removing, giving or
		// messaging anything.
		return false;
	}
}
