/*
 * Turns one base-colour flag from a player's inventory into a single FLAG_OF_COSTA_SALVADOR item.
 * execute loops twice, and the boolean hasBaseFlag is the only state passed between the two
 * passes. In the first pass it searches sixteen colours in a fixed order with hasEntityInInventory
 * and handles the first one present. In the next pass it gives the finished flag through
 * ItemHandlerHelper. When no colour is present, it gives nothing and sends the player a chat
 * message.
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

public class CostaSalvadorSetProcedure {
	/**
	 * A null entity ends the call at once; a non-Player entity passes through both passes without
	 * effect, since hasEntityInInventory returns false for it and every give or message step is
	 * limited to a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		// hasBaseFlag records whether a base colour was taken in an earlier pass, and it controls
		// both the give at the start of a pass and the failure message after the loop.
		boolean hasBaseFlag = false;
		{
			boolean _setval = false;
			hasBaseFlag = _setval;
		}
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step is placed before the colour search, so a flag set during pass 0 is
			// acted on in pass 1; for example, finding CYAN_FLAG in pass 0 leads to exactly one
			// finished flag in pass 1, and no third pass exists to give another.
			if ((hasBaseFlag) == true) {
				if ((entity) instanceof Player _player) {
					// The new stack comes from FLAG_OF_COSTA_SALVADOR, goes through m_41777_ and
					// gets 1 from m_41764_; giveItemToPlayer inserts it and drops any part that
					// cannot fit.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_SALVADOR.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The colours are tried from WHITE_FLAG down to PURPLE_FLAG, and each test first
			// requires hasBaseFlag to be false, so the earliest colour held wins; with WHITE_FLAG
			// and PINK_FLAG both held, one white is taken and pink is left alone.
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The removal predicate compares m_41720_ results by identity with the test
					// stack's, uses a count of 1, and passes a value read from f_36095_ via
					// m_39730_.
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Once set, this value makes the remaining colour guards in the current pass
					// fail and makes the following pass give the finished item.
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			// This is the final colour in the chain; if it also fails, hasBaseFlag remains false,
			// and the second pass runs the same sixteen checks again on an unchanged inventory.
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
		}
		// This false case means the search came up empty in both passes, so the inventory was left
		// untouched and no finished flag was given.
		if ((hasBaseFlag) == false) {
			// The message goes only to a Player, and only when m_5776_ on the level returned by
			// m_9236_ is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's inventory and returns true at the first non-empty stack that
	 * ItemStack.m_41656_ reports as matching itemstack; it does not count matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The search order is compartment f_35974_, then f_35975_, then f_35976_.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stack : compartment) {
					// Any stack for which m_41619_ is true is passed over before the comparison,
					// and the loops exit at the first match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Returned for any entity that is not a Player, or when none of the three compartments
		// holds a matching stack.
		return false;
	}
}
