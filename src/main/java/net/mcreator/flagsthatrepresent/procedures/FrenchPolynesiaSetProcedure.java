/*
 * Turns one plain colour flag from a player's inventory into one FLAG_OF_FRENCH_POLYNESIA flag.
 * execute loops twice over one local boolean. Pass one tries sixteen colour flags in a fixed order
 * through hasEntityInInventory, consumes the first one held and sets the boolean. Pass two reads
 * the boolean and gives the finished flag. With no colour present, a chat message replaces the
 * reward, and an entity that is not a Player gets neither.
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

public class FrenchPolynesiaSetProcedure {
	/**
	 * Example: a player holds one BLUE_FLAG and one PINK_FLAG and no earlier colour. Pass one
	 * reaches blue before pink, removes the blue flag and sets BaseFlag, so pink, magenta and
	 * purple are never tested. Pass two gives one French Polynesia flag, and the pink flag stays.
	 * A null entity returns before any of this.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records whether pass one consumed a base flag. Pass two gives the finished flag only
		// when it is true.
		boolean BaseFlag = false;
		BaseFlag = false;
		// The first pass consumes a base flag, the second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Cannot fire in pass one, since BaseFlag starts false, so a flag is taken before
			// anything is given. Forge's ItemHandlerHelper.giveItemToPlayer drops the item near
			// the player if the inventory is full.
			if (BaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_POLYNESIA.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// A colour is tested only while BaseFlag is still false, so only the first colour held
			// is consumed. The order is white, light grey, grey, black, brown, red, orange,
			// yellow, lime, green, cyan, blue, light blue, pink, magenta, purple.
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						// Stacks match when their m_41720_ result is the same object (==) as that
						// of a new WHITE_FLAG stack. The call also gets 1 and the value of
						// f_36095_.m_39730_().
						_player.m_150109_()
								.m_36022_(
										p -> (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))
												.m_41720_() == p.m_41720_(),
										1, _player.f_36095_.m_39730_());
					}
					{
						// Once true, this ends the colour checks for this pass, bypasses them all
						// in pass two, and triggers the reward there.
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_()
								.m_36022_(
										p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))
												.m_41720_() == p.m_41720_(),
										1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
			// Purple is checked last. If it fails too, pass two runs the sixteen checks again on
			// the same unchanged inventory, and the loop then ends with BaseFlag false.
			if (!BaseFlag) {
				if ((hasEntityInInventory(entity,
						(new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) == true) {
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(
								p -> (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == p
										.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					{
						boolean _setval = true;
						BaseFlag = _setval;
					}
				}
			}
		}
		// True only when neither pass found a colour, so the inventory is as it was.
		if ((BaseFlag == false)) {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Stops at the first non-empty stack for which ItemStack.m_41656_ against the given stack is
	 * true. It returns false for any entity that is not a Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Walks f_35974_, f_35975_ and f_35976_ in turn, so a flag in any of these lists is
			// found.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// Also the result for a player whose three lists hold no matching stack.
		return false;
	}
}
