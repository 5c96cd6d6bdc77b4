/*
 * Swaps one plain coloured flag held by a player for a single FLAG_OF_ROMANI_PEOPLE block item.
 * execute checks the sixteen colour flags in a fixed order, using hasEntityInInventory to test for
 * each one. On a match it calls the inventory's m_36022_ with a predicate for that flag and a
 * count of 1. On the loop's second pass it gives the finished flag through ItemHandlerHelper. The
 * local hasBaseFlag carries the outcome between passes and decides whether the "no base flag"
 * message is sent. An entity that is not a Player goes through with no effect.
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

public class RomaniPeopleSetProcedure {
	/**
	 * A single call matches at most one base flag and gives at most one finished flag, because
	 * hasBaseFlag can only turn true once and the give block runs only in the pass after that.
	 */
	public static void execute(Entity entity) {
		// The instanceof tests below would also reject null, so this only ends the call early.
		if (entity == null)
			return;
		// Once true it blocks every later colour check in the same pass and triggers the hand-out
		// on the next pass.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// True only on the second pass, and only if the first pass matched a flag. The give
			// happens here, and the colour checks that follow are then all skipped.
			if (hasBaseFlag == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ROMANI_PEOPLE.get()).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer puts the stack in the player's inventory or drops it at the
					// player when it does not fit, so a full inventory does not stop the swap.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The colours are tested in priority order, white first and purple last, and each test
			// needs hasBaseFlag still false. For example, a player holding a red and a blue flag
			// gives up the red one (sixth in order) and keeps the blue one (twelfth).
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				// The predicate compares m_41720_ of a new WHITE_FLAG stack with that of each
				// slot's stack using ==. The 1 is the count passed to m_36022_.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Only players reach this line, because hasEntityInInventory returns false for any
				// other entity.
				hasBaseFlag = true;
			}
			// Each remaining colour repeats the same test-take-mark pattern; only the flag item
			// differs.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
		}
		// After both passes, a false flag means no colour was found in either pass. The message
		// goes only to a Player, and only when m_5776_ on the player's m_9236_ level is false.
		if (hasBaseFlag == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns false for any non-player entity. Otherwise it returns true as soon as a stack passes
	 * both the m_41619_ check and ItemStack.m_41656_ against the given stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (!(entity instanceof Player player)) return false;
		Inventory inv = player.m_150109_();
		// ImmutableList.of groups the lists f_35974_, f_35975_ and f_35976_, so one nested loop
		// scans all three in that order and stops at the first match.
		for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
			for (ItemStack itemstack : list)
				if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
					return true;
		}
		// Reached only after all three lists were scanned without a match, which includes the case
		// where every list is empty.
		return false;
	}
}
