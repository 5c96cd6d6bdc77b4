/*
 * Turns one plain colored base flag held by a player into one Tatarstan flag. execute runs the
 * same checks twice. In the first pass it asks hasEntityInInventory about sixteen base colors in a
 * fixed order, removes one item of the first color found and sets flag1. In the second pass, flag1
 * being set makes it give the Tatarstan flag and skip every removal. If no color is found, flag1
 * stays false through both passes and the player gets a message instead; entities that are not a
 * Player never match and get nothing.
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

public class TatarstanSetProcedure {
	//This procedure works by repeating the hasEntityInInventory check twice: the first pass takes one base flag, the second pass gives the set flag.

	public static void execute(Entity entity) {
		// A null entity ends the call before any inventory is touched. A non-null entity that is
		// not a Player passes here but matches no color and gets no message.
		if (entity == null)
			return;
		// flag1 records whether a base flag has been taken, and it is the only state carried from
		// the first pass to the second.
		boolean flag1 = false;
		{
			flag1 = false;
			// Exactly two passes are needed because the give step sits above the removal checks,
			// so it cannot fire in the pass that set flag1. For example, a player holding red and
			// blue flags has white through brown checked and not found, loses one red in pass 0
			// (blue is never reached), and then gets one Tatarstan flag in pass 1.
			for (int index0 = 0; index0 < 2; index0++) {
				// This runs only in the second pass after a removal, so a call gives at most one
				// set flag.
				if (flag1 == true && entity instanceof Player _player) {
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TATARSTAN.get()).m_41777_();
					_stktoadd.m_41764_(1);
					// giveItemToPlayer puts the stack in the inventory and drops whatever does not
					// fit at the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
				// Each color check is guarded by flag1 == false, so after one color matches, every
				// later color is skipped and no second base flag is taken. The order of these
				// blocks is the priority order, from white first to purple last.
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					// Setting flag1 here stops the remaining color checks in this pass and arms
					// the give step for the next pass.
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag1 = true;
				}
				if (flag1 == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					//Removes the flag
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					// Purple is the last color tried. If none of the sixteen matched, the second
					// pass repeats the same checks and still finds nothing.
					flag1 = true;
				}
			}
		}
		// flag1 is still false only when neither pass found a base color, so nothing was removed
		// or given.
		if (flag1 == false) {
			// The message needs a Player and a level check that returns false, so a non-Player
			// entity gets no feedback.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the main, armor or offhand lists holds the
	 * same item as stack; stack sizes are not compared. A non-Player entity always gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		//We'll cast the Entity into a Player
		if (entity instanceof Player _playerEntity) {
			Inventory inventory = _playerEntity.m_150109_();
			//The main, armor and offhand compartments of the inventory
			ImmutableList<NonNullList<ItemStack>> itemstacks = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

			//Iterate over the itemstacks
			for (List<ItemStack> slot : itemstacks) {
				// The first matching slot ends the whole scan, so the later lists are never
				// visited.
				for (ItemStack itemstack : slot)
					//Empty stacks are skipped
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						//We can ignore itemStack.hasTag(), and itemStack.isDamaged()
						return true;
			}
		}

		// This is reached when the entity is not a Player or none of the three lists held a
		// matching item.
		return false;
	}
}
