/*
 * Turns one plain coloured flag from a player's inventory into a single Ile de France flag.
 * execute makes two passes. The first pass tries sixteen base colours in a fixed order through
 * hasEntityInInventory and, on the first hit, makes the removal call and sets the local Flag. The
 * second pass sees Flag set, skips every check and gives the finished flag. Flag is the only state
 * linking the passes; if it is still false after both passes, a red chat line is shown instead and
 * nothing is taken or given.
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

public class IleDeFranceSetProcedure {
	public static void execute(Entity entity) {
		// A null entity returns here. A non-Player entity gets through but nothing happens to it:
		// hasEntityInInventory returns false for it, so Flag is never set, and both the give step
		// and the message also need a Player.
		if (entity == null)
			return;
		// Flag is set at most once per call, because every colour check below first requires it to
		// be false.
		boolean Flag = false;
		Flag = false;
		{
			// first pass takes one base flag, second pass hands out the finished flag
			int _index = 0;
			// Runs exactly two passes. Example: a player holding a red flag. In pass 0 the give
			// block is skipped, red is found and Flag is set. In pass 1 one Ile de France flag is
			// given and all checks are skipped. A player holding no base flag gets all sixteen
			// checks twice, and none of them match.
			while (_index < 2) {
				// The give block comes before the checks so it cannot fire in the pass that sets
				// Flag. If it were moved after them, one success would give a finished flag in
				// both passes.
				if (Flag == true) {
					if (entity instanceof Player _player) {
						// The stack is built from the finished flag's block, passed through
						// m_41777_, and m_41764_ is called on it with 1 before
						// ItemHandlerHelper.giveItemToPlayer receives it.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ILE_DE_FRANCE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				if (Flag == false) {
					// Colours are tried in priority order, white first and purple last, and only
					// the first one found is used. Example: a player holding both red and blue
					// flags loses a red one, because red is tested earlier and sets Flag before
					// blue is reached.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							// The predicate compares each stack's m_41720_ result with the white
							// flag's by reference. The call also receives the count 1 and
							// _player.f_36095_.m_39730_().
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// Setting Flag here blocks all later colour checks in this pass and turns
						// the next pass into the give pass.
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				if (Flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						Flag = true;
					}
				}
				// After a success the second pass only gives. After a failure it repeats the same
				// checks on an unchanged inventory, so the result is the same.
				_index++;
			}
		}
		// Flag is still false only when no base colour was found in either pass.
		if (Flag == false) {
			// Only a Player whose world returns false from m_5776_ gets the message; the leading
			// section-sign code colours the text red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the three inventory lists f_35974_, f_35975_ and f_35976_ in that order and returns
	 * true at the first stack that is not rejected by m_41619_ and matches itemstack under
	 * ItemStack.m_41656_. It returns false for a non-Player or when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments;
			compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stackInSlot : compartment) {
					if (!stackInSlot.m_41619_() && ItemStack.m_41656_(stackInSlot, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
