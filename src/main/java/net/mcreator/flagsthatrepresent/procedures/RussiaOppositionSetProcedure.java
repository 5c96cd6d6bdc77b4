/*
 * Swaps one plain coloured flag in a player's inventory for a FLAG_OF_RUSSIA_OPPOSITION block
 * item. execute makes two passes that share one local, baseFlag. Pass 0 walks sixteen colour
 * checks in a fixed order; at the first colour found, it makes the m_36022_ call for that colour
 * and sets baseFlag. Pass 1 sees baseFlag set and hands over the result. hasEntityInInventory
 * answers every presence check, and if no colour is found a chat message is sent instead.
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

public class RussiaOppositionSetProcedure {
	/**
	 * A null entity returns at once with no message. Any other non-player gets through every step
	 * but changes nothing: hasEntityInInventory returns false for it, so baseFlag stays false, and
	 * the closing message also needs a Player, so the call ends silently.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseFlag = false;
		{
			boolean _setval = false;
			baseFlag = _setval;
		}
		// The first pass consumes one base flag, the second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// False on pass 0 because baseFlag starts false. On pass 1 it is true only if pass 0
			// matched a colour, so each call gives at most one result flag, and only after that
			// colour's m_36022_ call has run. Trace: a player holding a red flag matches RED_FLAG
			// on pass 0, then enters here on pass 1.
			if (baseFlag == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_OPPOSITION.get())).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer puts the stack into the player's inventory and drops what
					// does not fit near the player, so a full inventory does not lose the result.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tried white first and purple last. Each check is guarded by baseFlag ==
			// false, so after one match every later check is skipped, in this pass and the next.
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			// This block has the same shape as the white one: the m_36022_ predicate compares
			// m_41720_() of a fresh stack of this colour with the candidate's by reference, with 1
			// as the count. Only the colour constant differs between the sixteen blocks, so a new
			// colour needs a whole copied block, including its baseFlag guard.
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			// Example of the fixed order: a player holding both black and blue flags matches here
			// on pass 0. BLUE_FLAG further down is never reached, and no m_36022_ call is made for
			// blue.
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			// Purple is last in the order. If pass 0 gets past here without a match, pass 1
			// repeats all sixteen checks on the unchanged inventory, again finds nothing, and
			// falls through to the message.
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
		}
		// baseFlag is false here only when no colour matched; a successful swap sends no message.
		if (baseFlag == false) {
			// The message needs both a Player and a false m_9236_().m_5776_() result; if either
			// fails, a failed attempt gives no feedback.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack for which ItemStack.m_41656_ with the given stack
	 * holds. Only f_35974_, f_35975_ and f_35976_ are searched, and non-players give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// ImmutableList.of wraps the three lists themselves rather than copies, so one nested
			// loop reads them in order, first list first.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : combined)
				for (ItemStack stack : list)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		// This is also the result for any entity that is not a Player.
		return false;
	}
}
