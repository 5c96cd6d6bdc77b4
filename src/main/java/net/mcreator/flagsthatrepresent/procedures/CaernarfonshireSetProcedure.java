/*
 * Spends one plain coloured flag from a player's inventory to produce a Caernarfonshire flag.
 * execute loops twice. The first iteration looks for sixteen base colours through
 * hasEntityInInventory, in a fixed order, and takes one item of the first colour present. The
 * second iteration, seeing that one was taken, hands over a single Caernarfonshire flag. When no
 * base colour is held, a chat message reports it. Entities that are not players are never changed.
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

public class CaernarfonshireSetProcedure {
	/**
	 * A null entity ends the call straight away, with nothing removed, given or reported.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// flags_1 records whether a base flag has been taken. The loop reads it to choose between
		// searching and rewarding, and the closing message reads it to decide whether the call
		// failed.
		boolean flags_1 = false;
		flags_1 = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is false in the first pass. It becomes true in the second pass only after a
			// removal. Because it comes before the searches, the reward is given before any check
			// could run again, and those checks then all fail on flags_1.
			if (flags_1 == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CAERNARFONSHIRE.get()).m_41777_();
					_setstack.m_41764_(1);
					// This is the only place an item is added, and it runs at most once per call,
					// because the loop has two passes and this branch needs the first pass to have
					// succeeded.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The order of the sixteen checks is the priority. For example, a player holding grey,
			// blue and purple flags loses one grey: grey is checked before blue and purple, and
			// the set flags_1 blocks every later check.
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Takes away at most one item whose m_41720_ result is the same object as that
					// of a new white flag stack. Other properties of the held stack play no part
					// in this match.
					player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			// This follows the same pattern as the white check. It only runs its search while
			// nothing has been taken yet in this call.
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player2) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player2.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player3) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player3.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player4) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player4.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player4.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player5) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player5.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player5.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player6) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player6.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player6.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player7) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player7.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player7.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player8) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player8.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player8.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player9) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player9.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player9.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player10) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player10.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player10.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player11) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player11.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player11.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player12) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player12.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player12.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player13) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player13.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player13.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player14) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player14.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player14.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player15) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player15.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player15.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CaernarfonshireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player player16) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					// Purple is checked last, so it is consumed only when none of the fifteen
					// earlier colours are held.
					player16.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player16.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
		}
		// flags_1 false here means neither pass found a base colour, because the second pass
		// repeats the same search on an unchanged inventory. The text goes only to a Player whose
		// m_9236_().m_5776_() result is false.
		if (!flags_1 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Reports whether the entity is a Player holding a stack that ItemStack.m_41656_ treats as
	 * matching the probe. Every other entity gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Looks through three inventory lists one after another and returns on the first
			// match. Stacks for which m_41619_ is true are ignored, so they can never count as a
			// match.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// This is reached for non-player entities and for players whose three lists contain no
		// match.
		return false;
	}
}
