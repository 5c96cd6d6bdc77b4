/*
 * Turns one plain coloured flag from a player's inventory into one Bonaire flag. execute runs a
 * two-pass loop that shares a single boolean. In the first pass it tests sixteen base-flag colours
 * in a fixed order through hasEntityInInventory, calls m_36022_ on the player's inventory for the
 * first colour present, and sets the boolean. In the second pass that boolean unlocks the give
 * step. When no colour matched by the end of the loop, a chat message is sent instead, and
 * entities that are not players get nothing because every step checks for a Player.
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

public class BonaireSetProcedure {
	/**
	 * Takes any entity; the outcome depends only on whether it is a Player and which base flags
	 * its inventory holds. Each call uses at most one base flag and gives at most one finished
	 * flag, because the boolean is set once, never cleared, and the give step can run only in the
	 * second of two passes.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory work or message.
		if (entity == null)
			return;
		boolean baseFlagFound = false;
		baseFlagFound = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int count = 0; count < 2; count++) {
			// The boolean starts false, so this is false for the whole first pass and the finished
			// flag can only be given on the second pass after a match. The give step sits above
			// the colour tests, so a match first made during the second pass would not lead to a
			// give.
			if (baseFlagFound && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BONAIRE.get())
						.m_41777_();
				_setstack.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer from Forge hands the one-item stack to the
				// player and drops it near them if the inventory has no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried in a fixed priority from white down to purple, and each test is
			// skipped once the boolean is true. Example: a player holding a red and a blue flag
			// matches at the RED_FLAG test, the sixth; the BLUE_FLAG test further down sees the
			// boolean already true and leaves the blue flag alone.
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// This is always true when reached, because hasEntityInInventory returns false for
				// anything that is not a Player.
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// m_36022_ gets three things: a predicate matching stacks whose m_41720_
						// result is the same object as the white flag's, a count of 1, and the
						// m_39730_ result of the player's f_36095_. The throwaway _srcstack only
						// supplies the value to compare against.
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				// Setting the boolean here blocks every later colour test in this pass and arms
				// the give step for the next pass.
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				// Purple is the last candidate. If none of the sixteen colours was present, the
				// boolean stays false and the second pass runs the same tests again.
				baseFlagFound = true;
			}
		}
		// The boolean is false here only when no base flag was matched. The message also requires
		// m_5776_ on the player's m_9236_ result to be false, and it is sent at most once per
		// call.
		if (!baseFlagFound && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Scans three lists of the player's Inventory (f_35974_, f_35975_, f_35976_) and reports
	 * whether any non-empty stack satisfies ItemStack.m_41656_ against the given stack.
	 * Non-players yield false without any scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (!(entity instanceof Player player))
			return false;
		Inventory inventory = player.m_150109_();
		List<NonNullList<ItemStack>> inventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
		for (List<ItemStack> inventories1 : inventories)
			for (ItemStack itemstack1 : inventories1) {
				// Stacks for which m_41619_ is true are skipped before the comparison.
				if (itemstack1.m_41619_())
					continue;
				// Returns on the first match, so later slots and lists are not read.
				if (ItemStack.m_41656_(itemstack1, stack))
					return true;
			}
		// Reached only after all three lists were walked without a match.
		return false;
	}
}
