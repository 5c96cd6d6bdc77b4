/*
 * Turns one plain base flag from a player's inventory into one Alash Autonomy flag. execute runs
 * the same block of code twice. In the first pass it walks sixteen base-flag colours in a fixed
 * order, uses hasEntityInInventory to find the first one held, removes one of it and sets
 * Complete. In the second pass, Complete being true makes it give the result flag. If no base flag
 * turns up in either pass, the player gets a red chat message instead.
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

public class AlashAutonomySetProcedure {
	/**
	 * A null entity returns at once. A non-player entity passes that check but matches nothing and
	 * gets no message, so nothing happens. Example: a player holding one red and one blue flag
	 * loses the red one, because red is checked before blue, and gains one result flag; the blue
	 * flag stays.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Complete is the only state shared by the two passes and the final message. It turns true
		// on the first base flag found and is never reset inside the method.
		boolean Complete = false;
		Complete = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check comes before the removal checks, so it is still false during the first
			// pass and the result flag can only be handed out in the second pass, after a base
			// flag is gone. If it were placed below the removals, a flag found in pass one would
			// pay out in both passes, giving two result flags.
			if (Complete == true) {
				if (entity instanceof Player _player) {
					// m_41764_ is called with 1, so each successful call yields exactly one result
					// flag. giveItemToPlayer puts it into the player's inventory and drops it in
					// the world if there is no room.
					ItemStack _setTo_51 = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ALASH_AUTONOMY.get()).m_41777_();
					_setTo_51.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setTo_51);
				}
			}
			// Every colour check is guarded by Complete == false, which makes the sixteen checks a
			// priority chain: the first colour present, from white through purple, is used, and
			// every later check is skipped. Presence is tested before the inventory is touched, so
			// nothing is removed when the colour is absent.
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_52 = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches any stack whose m_41720_() result is the same object
					// as the fresh white stack's. The limit of 1 means only one flag is taken even
					// if the player holds a full stack. The player's f_36095_ container from
					// m_39730_() is passed along with it.
					_player.m_150109_().m_36022_(p -> _setTo_52.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			// This branch still sees Complete as false only when no white flag was found. The same
			// pattern repeats for each colour below.
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_53 = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_53.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_54 = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_54.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_55 = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_55.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_56 = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_56.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_57 = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_57.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_58 = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_58.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_59 = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_59.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_60 = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_60.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_61 = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_61.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_62 = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_62.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_63 = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_63.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_64 = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_64.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_65 = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_65.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_66 = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_66.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			// Purple is last and is used only when none of the fifteen earlier colours is held.
			// When a flag was found, none of these branches run in pass two. When none was found,
			// they all run again and fail again.
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_67 = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_67.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
		}
		// If Complete is still false after both passes, nothing was removed and nothing was given.
		if (Complete == false) {
			// The message is sent only to a Player, and only when m_5776_() on the player's
			// m_9236_() is false. The leading section-sign code colours the text red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack in f_35974_, f_35975_ or f_35976_ that
	 * ItemStack.m_41656_ finds equal to itemstack. The count is not checked, so a single item is
	 * enough. Any entity that is not a Player gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> _compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _comp : _compartments) {
				for (ItemStack _stack : _comp) {
					// Empty stacks are skipped before the comparison, so a cleared slot never
					// counts as a match.
					if (!_stack.m_41619_() && ItemStack.m_41656_(_stack, itemstack)) {
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
}
