/*
 * Gives a player one Manitoba flag when they hold any of sixteen plain colour flags, and sends the
 * first colour found to the inventory's m_36022_ with a limit of 1. execute loops twice. Pass 0
 * walks the colours in a fixed order through hasEntityInInventory and sets CheckForFlag at the
 * first match. Pass 1 finds the flag set, hands out FLAG_OF_MANITOBA and bypasses the colour
 * tests. When nothing matches in either pass, a red chat warning is sent, but only if the level's
 * m_5776_ is false.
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

public class ManitobaSetProcedure {
	/**
	 * Null input returns immediately. Non-Player entities pass through without effect, because
	 * hasEntityInInventory rejects them and the warning needs a Player. One call yields at most
	 * one Manitoba flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records whether a colour flag has been found. Once true, it suppresses further colour
		// checks and lets pass 1 grant the reward.
		boolean CheckForFlag = false;
		CheckForFlag = false;
		// Pass 0 only detects and handles one colour, and pass 1 only rewards. If no colour flag
		// exists, pass 1 re-runs all sixteen checks with the same result.
		for (int index0 = 0; index0 < 2; index0++) {
			// CheckForFlag is false throughout the start of pass 0, so this block can run only in
			// pass 1. That means at most once per call.
			if (CheckForFlag && entity instanceof Player player) {
				// Builds the reward stack. It is copied here, and the next line fixes its count at
				// 1.
				ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MANITOBA.get()).m_41777_();
				_stktoremove.m_41764_(1);
				// The Forge helper places the single Manitoba flag with the player.
				ItemHandlerHelper.giveItemToPlayer(player, _stktoremove);
			}
			if (!CheckForFlag) {
				// The first colour in the chain wins. Example: with grey and pink flags held,
				// white and light grey fail, grey matches, and the pink flag stays untouched.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matching is by m_41720_ alone. m_36022_ is asked for at most 1 item and
						// also receives f_36095_'s m_39730_.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Flipping this here stops the rest of pass 0 and arms the grant for pass 1.
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
			if (!CheckForFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					CheckForFlag = true;
				}
			}
		}
		// A false value here means neither pass saw any of the sixteen colour flags.
		if (!CheckForFlag) {
			// The warning is shown only to a Player whose level's m_5776_ is false. The leading
			// code colours the text red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * A non-Player gives false. For a player it walks the three inventory lists and returns as
	 * soon as one slot matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (!(entity instanceof Player player))
			return false;
		Inventory inv = player.m_150109_();
		// Check main inventory, armor and offhand
		List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
		for (List<ItemStack> itemList : allInventories) {
			for (ItemStack itemstack : itemList) {
				// Skips empty slots, then lets ItemStack.m_41656_ compare each stack against the
				// one-item probe.
				if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
					return true;
			}
		}
		// Only reached when none of the three lists held a matching non-empty stack.
		return false;
	}
}
