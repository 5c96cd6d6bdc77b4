/*
 * Turns one plain base-colour flag from a player's inventory into a Japan flag. execute loops
 * twice, sharing only the local baseColorFound between passes. Pass 0 walks sixteen base colours,
 * checks each with hasEntityInInventory, removes one item of the first colour held and sets the
 * flag. Pass 1 sees the flag and hands out a single Japan flag. Without any base colour, nothing
 * is removed or given, and a player is told so in chat.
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

public class JapanSetProcedure {
	/**
	 * Null entities are ignored outright; non-player entities run through the loop but can never
	 * match or receive anything.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This flag is set at most once per call and is never reset. It separates the removing
		// pass from the rewarding pass and also feeds the final failure message.
		boolean baseColorFound = false;
		baseColorFound = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		{
			int _repeatCount1 = 0;
			// Two iterations suffice because removal can only happen in the first and the reward
			// only in the second. For example, with only a purple flag held, pass 0 fails fifteen
			// checks, removes the purple flag and sets the flag, and pass 1 gives one Japan flag.
			while (_repeatCount1 < 2) {
				// Because this test runs before the colour checks, the reward is skipped in the
				// pass that sets the flag. Swapping the order would pay out twice per base flag.
				if (baseColorFound) {
					if (entity instanceof Player _player) {
						// The finished flag is built as a new stack every time and passed to
						// Forge's ItemHandlerHelper.giveItemToPlayer, with a count of 1 given to
						// m_41764_.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_JAPAN.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The !baseColorFound guard makes the colours a priority list, so white is taken
				// before any other colour the player also holds.
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate compares items by m_41720_ reference and the count
							// argument is 1, so a single white flag is consumed per call.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// Only reached for players, because hasEntityInInventory already returned
						// false for any other entity.
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				// Purple is checked last. When it also fails, both passes end without any change
				// to the inventory.
				if (!baseColorFound) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						baseColorFound = true;
					}
				}
				{
					// Increments only after the reward check and every colour check have run for
					// this pass.
					_repeatCount1++;
				}
			}
		}
		// Fires only when no base colour was found in either pass, the entity is a player, and
		// m_5776_ on its level returns false.
		if (!baseColorFound && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found" + "!"), false);
	}

	/**
	 * Walks the lists f_35974_, f_35975_ and f_35976_ of the player's inventory and returns on the
	 * first non-empty stack for which ItemStack.m_41656_ against the template is true. Otherwise,
	 * including for non-players, it returns false. The template stack is only compared, never
	 * modified.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			for (List<ItemStack> _items : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _stack : _items) {
					if (!_stack.m_41619_() && ItemStack.m_41656_(_stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
