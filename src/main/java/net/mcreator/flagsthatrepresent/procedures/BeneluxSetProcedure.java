/*
 * Trades one plain base flag held by a player for a single Benelux flag. execute walks sixteen
 * coloured base flags in a fixed priority order, asking hasEntityInInventory about each, and takes
 * one of the first colour found. The loop's second pass then hands over the result. A single local
 * switch, base_flag_found, links the two passes: it blocks later colour checks once one is
 * consumed, and at the end it decides whether to send the colour-coded chat warning. Entities that
 * are not players are left untouched and get no message.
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

public class BeneluxSetProcedure {
	/**
	 * A null entity returns immediately. Any other non-player reaches the loop, but every effect
	 * below needs a Player cast, so nothing happens for it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Guards the whole exchange: it flips to true at most once per call, giving at most one
		// removal and one reward.
		boolean base_flag_found = false;
		base_flag_found = false;
		// first pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// True only on the second iteration, and only if the first removed a base flag, so the
			// result is never given without payment.
			if (base_flag_found) {
				if (entity instanceof Player _player) {
					// Builds a new single-item stack of the result block's item; the next line
					// pins the count to one.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BENELUX.get()).m_41777_();
					_setstack.m_41764_(1);
					// Anything that cannot fit in the inventory is dropped near the player by the
					// helper rather than lost.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!base_flag_found) {
				// Priority runs from white down to purple. For example, a player with grey and
				// pink flags passes white and light grey, loses one grey here at the grey block,
				// and keeps all pink flags.
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Takes away at most one item of the matching type, compared by item
						// identity, with the player's crafting-slot container also passed in as a
						// source.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Only reachable for a player, because hasEntityInInventory is false for
					// anything else.
					base_flag_found = true;
				}
			}
			// Every later colour block checks the switch first, so after one colour is consumed
			// the rest are neither tested nor removed.
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
			if (!base_flag_found) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))
						&& !base_flag_found)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					base_flag_found = true;
				}
			}
		}
		// False here means no colour was found on the first pass, and the second pass re-ran the
		// identical checks on an unchanged inventory.
		if (!base_flag_found) {
			// Sent only when the level is not client-side, to avoid a duplicate message when the
			// procedure also runs on the client. The false argument puts it in chat instead of the
			// action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's inventory lists and stops at the first non-empty stack that matches the
	 * probe stack. Anything that is not a player gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Covers the main, armour and offhand lists in that order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments)
				for (ItemStack stack : compartment)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
		}
		return false;
	}
}
