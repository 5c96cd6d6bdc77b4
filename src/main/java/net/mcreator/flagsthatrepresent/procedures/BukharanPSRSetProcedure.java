/*
 * Turns one plain colored flag from a player's inventory into one Bukharan PSR flag, or tells the
 * player that none was found. execute runs two passes. The first pass tests sixteen base colors in
 * a fixed order through hasEntityInInventory and removes one item of the first color present. The
 * second pass gives the finished flag only if the first pass removed something. hasBaseFlag is the
 * only value carried between the passes, and it also decides whether the closing chat message is
 * sent. An entity that is not a player falls through every branch, so nothing is removed, given or
 * said.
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

public class BukharanPSRSetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Set once a base flag has been taken and never cleared afterwards. It stops further
			// removals in the same pass and tells the second pass to hand out the reward.
			boolean hasBaseFlag = false;
			hasBaseFlag = false;
			// First pass takes one base flag from the inventory, second pass gives the finished flag.
			for (int j = 0; j < 2; j++) {
				// This is always false on the first pass, so the reward can only follow a removal
				// that has already happened. On the second pass it is true exactly when one base
				// flag was removed.
				if (hasBaseFlag) {
					// Runs a single time, so each call gives at most one finished flag.
					for (int index0 = 0; index0 < 1; index0++) {
						if ((entity instanceof Player _player)) {
							ItemStack stack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BUKHARAN_PSR.get())).m_41777_();
							stack.m_41764_(1);
							// Forge's giveItemToPlayer puts the stack into the inventory and drops
							// any part that does not fit near the player, so a full inventory does
							// not lose the reward.
							ItemHandlerHelper.giveItemToPlayer(_player, stack);
						}
					}
				}
				// Remove the first base flag found in the inventory.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate matches stacks by item alone. The call also receives a
							// limit of 1 and a value read from the player's f_36095_ field, and
							// this is the only removal made for this color.
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					// Once this is true, every later color test fails at !hasBaseFlag, so the test
					// order decides which color is spent. For example, a player holding red and
					// blue flags loses a red one, because red is tested before blue.
					hasBaseFlag = true;
				}
				// Every later color block repeats the same test, remove and set steps. None of
				// them runs once an earlier color has matched in this pass.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				// Purple is the last color tested. If none of the sixteen matched, the second pass
				// runs all the tests again on the unchanged inventory, finds nothing, and
				// hasBaseFlag stays false.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						if (entity instanceof Player _player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			// If no base flag is found.
			if (!hasBaseFlag) {
				// The message goes only to players, and only when _player.m_9236_().m_5776_() is
				// false. The leading §c is the game's code for red text.
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
				}
			}
			
		}
	}
	/**
	 * Scans the player's f_35974_, f_35975_ and f_35976_ lists in that order. It skips stacks for
	 * which m_41619_ is true and returns true at the first stack that ItemStack.m_41656_ pairs
	 * with target.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack target) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack invStack : compartment) {
					if ((!invStack.m_41619_() && ItemStack.m_41656_(invStack, target))) {
						return true;
					}
				}
			}
		}
		// Reached for non-player entities and when no stack in the three lists matched. A false
		// result makes the matching removal branch in execute skip.
		return false;
	}
}
