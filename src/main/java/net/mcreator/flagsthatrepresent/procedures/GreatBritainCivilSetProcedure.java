/*
 * Converts one plain colored base flag held by a player into a Great Britain civil flag. execute
 * runs a two-pass loop around a single found flag. The first pass checks sixteen base flag colors
 * in a fixed order with hasEntityInInventory, and for the first color present it calls the
 * player's inventory with that color's predicate. The second pass gives the finished flag if a
 * color was matched. When no color matched, the player gets a chat message instead.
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

public class GreatBritainCivilSetProcedure {
	/**
	 * A null entity makes this return at once. A non-player entity gets nothing:
	 * hasEntityInInventory returns false for it, and both the reward and the message also require
	 * a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// found is the only state shared by the two passes and the final message check. Once set
		// it is never cleared, so each call matches at most one base flag and gives at most one
		// finished flag.
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// found is always false on the first pass, so the reward can only be given at the
			// start of the second pass, after a base flag was matched. If nothing matched, the
			// second pass runs the whole color search again.
			if (found && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN_CIVIL.get())).m_41777_();
				_setstack.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer puts the one-item stack into the player's
				// inventory and drops whatever does not fit, so a full inventory still gets the
				// reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (!found) {
				// Each color block runs only while found is false, so the first color present
				// wins. For example, a player holding both red and blue flags has the red one
				// taken, because red is checked sixth and blue twelfth.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
							// The predicate compares the m_41720_() results of the two stacks by
							// reference, so any stack of this color matches whatever its count or
							// extra data. It is passed with a count argument of 1 and the menu's
							// m_39730_() container.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					// This branch is only reached for players, because hasEntityInInventory
					// returns true only for a Player. So found is never set here for other
					// entities.
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					found = true;
				}
			}
		}
		// After both passes, found is false only if neither pass matched any of the sixteen
		// colors. That is the one case where the player gets this message instead of a flag.
		if (!found && entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00a7cNo base flag found!")), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack in f_35974_, f_35975_ or f_35976_ that matches the
	 * given stack under ItemStack.m_41656_. Non-players, and inventories with no match, give
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> itemList : allInventories) {
				for (ItemStack itemstack1 : itemList) {
					// Empty stacks are skipped before the comparison, and the scan stops at the
					// first hit. The order of the lists in allInventories therefore only decides
					// where the scan ends, not the result.
					if (!itemstack1.m_41619_() && ItemStack.m_41656_(itemstack1, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
