/*
 * Turns one plain coloured flag from a player's inventory into a Cadiz flag. execute makes two
 * passes through the same body. In the first pass it asks hasEntityInInventory about sixteen base
 * colours in a fixed order and removes one item of the first colour found. In the second pass the
 * local switch is set, so it gives the player one Cadiz flag. If no colour is found the player
 * gets a chat message instead, and non-player entities are left unchanged.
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

public class CadizSetProcedure {
	/**
	 * A null entity returns at once, with no message and no inventory change.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// flags_1 has two jobs. Inside the loop it switches from searching to rewarding once a
		// base flag has been taken, and after the loop it tells whether the call succeeded.
		boolean flags_1 = false;
		flags_1 = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is only true in the second pass, after the first pass consumed a flag. The
			// reward step sits before the searches so that this pass can never take a second base
			// flag.
			if (flags_1 == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CADIZ.get()).m_41777_();
					_setstack.m_41764_(1);
					// Example: a player has two red flags and one white flag. Pass one reaches
					// white first, removes one white and sets the switch, so red is skipped. Pass
					// two gives one Cadiz flag and the two reds stay untouched.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The sixteen checks run in this order, which sets the priority: white beats every
			// other colour, and purple is used only when nothing else is held. Each check also
			// needs flags_1 false, so at most one succeeds per call.
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes up to one item whose m_41720_ result is the same object as that of a
					// fresh white flag stack. The match uses that identity, not the whole stack.
					player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				// This is set outside the Player test, but getting here needs hasEntityInInventory
				// to return true, which only a Player can produce.
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player2) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player2.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player3) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player3.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player4) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player4.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player4.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player5) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player5.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player5.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player6) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player6.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player6.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player7) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player7.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player7.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player8) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player8.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player8.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player9) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player9.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player9.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player10) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player10.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player10.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player11) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player11.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player11.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player12) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player12.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player12.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player13) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player13.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player13.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player14) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player14.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player14.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player15) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player15.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player15.f_36095_.m_39730_());
				}
				flags_1 = true;
			}
			if (flags_1 == false && CadizSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player player16) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player16.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player16.f_36095_.m_39730_());
				}
				// If the first pass found nothing, flags_1 is still false after this last colour.
				// The second pass then repeats the same sixteen searches on the unchanged
				// inventory.
				flags_1 = true;
			}
		}
		// Reached with flags_1 false only when neither pass found a base colour. The message is
		// sent only when the m_9236_().m_5776_() test is false, and non-player entities never
		// receive it.
		if (!flags_1 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Answers whether a Player holds any stack matching the given probe stack. Any other entity
	 * type returns false without a search.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Walks three inventory lists in turn and stops at the first hit. Stacks for which
			// m_41619_ is true are skipped before ItemStack.m_41656_ compares them with the probe.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// This is also the result when a Player has no match in any of the three lists.
		return false;
	}
}
