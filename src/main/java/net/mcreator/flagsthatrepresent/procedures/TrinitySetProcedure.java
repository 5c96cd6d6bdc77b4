/*
 * Turns one plain base flag from a player's inventory into one Trinity flag. execute runs two
 * passes over sixteen base colours in a fixed order, from white to purple, and both passes share
 * the local foundBaseFlag. The first pass removes one item of the first colour present and sets
 * the flag. The second pass sees the flag and gives the Trinity flag. When no colour is present,
 * nothing is taken or given and a red chat message is shown to the player instead.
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
 * Has no fields; execute keeps its working state in locals, so separate calls share nothing.
 */
public class TrinitySetProcedure {
	/**
	 * A null entity returns at once. Example: a player holding only a pink flag makes pass 0 skip
	 * white through light blue, find pink and remove it. Pass 1 then gives one Trinity flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true after a base flag is taken. It gates the remaining colour checks and the
		// reward at the top of the next pass.
		boolean foundBaseFlag = false;
		{
			// With _setval fixed at false, this block just leaves foundBaseFlag false before the
			// two passes.
			boolean _setval = false;
			if (_setval) {
				foundBaseFlag = (true);
			} else {
				foundBaseFlag = (false);
			}
		}
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is checked before the colour blocks in each pass, so the reward comes one pass
			// after the removal. In that pass foundBaseFlag is already true, so all colour checks
			// are skipped and no extra base flag is consumed.
			if (foundBaseFlag == true && entity instanceof Player _player) {
				// Creates a new stack of the Trinity block's item with its count set to one.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TRINITY.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer puts the stack in the player's inventory and drops any
				// overflow into the world near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The colour blocks run in sequence, each guarded by foundBaseFlag being false. The
			// first colour that matches wins, and at most one base flag is removed per call.
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					// The predicate matches on the item by ==, and the count argument 1 limits the
					// removal to one flag, whatever the stack size.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// Reached only when hasEntityInInventory returned true, which needs a
						// Player entity, so the flag is never set for other entities.
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			// Light grey is checked only when no white flag was found. Every later colour follows
			// the same guard.
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			// Purple is the final colour. If it is missing too, both passes end with foundBaseFlag
			// still false.
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
		}
		// False here means none of the sixteen colours was found in either pass, and the inventory
		// was not touched.
		if (foundBaseFlag == false) {
			// The m_5776_ test limits the message to the non-client side of the player's level,
			// and §c shows the text in red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), (false));
		}
	}

	/**
	 * Reports whether any non-empty stack in the player's inventory lists matches the probe stack
	 * under ItemStack.m_41656_. It stops at the first hit.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Non-player entities skip the scan and get false, so execute neither takes nor gives
		// anything for them.
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The player's three inventory lists are grouped with ImmutableList.of so that one
			// nested loop covers all of them.
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// Also returned when the lists hold only empty stacks or no stack matches.
		return false;
	}
}
