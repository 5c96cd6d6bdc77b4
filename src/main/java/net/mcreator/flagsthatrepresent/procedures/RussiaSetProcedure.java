/*
 * Trades one plain coloured flag from a player's inventory for a FLAG_OF_RUSSIA block item.
 * execute loops twice over a single local, baseFlag. The first pass tries sixteen colours in a
 * fixed order; the first one present gets its m_36022_ call and sets baseFlag. The second pass
 * finds baseFlag set and gives the result. Presence is decided by hasEntityInInventory, and when
 * nothing matches, the player is told by chat message.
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

public class RussiaSetProcedure {
	/**
	 * Null returns immediately and silently. A non-player entity runs the whole loop without
	 * effect: every presence check is false for it, and the closing message also requires a
	 * Player, so nothing is removed, given or shown.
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
			// Cannot hold on the first pass because baseFlag starts false. It holds on the second
			// pass only when the first pass found a colour, which limits each call to one result
			// flag, given after the colour's m_36022_ call. Trace: with only a green flag held,
			// GREEN_FLAG matches on pass 0 and this branch runs on pass 1.
			if (baseFlag == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA.get())).m_41777_();
					_setstack.m_41764_(1);
					// ItemHandlerHelper.giveItemToPlayer inserts into the player's inventory and
					// drops any remainder near the player, so the result is not lost when the
					// inventory is full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Order is white first through purple last. The baseFlag == false guard on every check
			// means the first match blocks all remaining checks for the rest of the call.
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
			// Each colour block repeats one pattern: the m_36022_ predicate compares m_41720_() of
			// a freshly built stack of the colour with the candidate's using ==, and passes 1 as
			// the count. To add a colour, copy a full block with its baseFlag guard; only the
			// constant changes.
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
			// Order example: a player holding black and blue flags matches here first, so the
			// BLUE_FLAG check is never reached and blue gets no m_36022_ call.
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
			// Purple is the final colour. Without a match by here on pass 0, pass 1 repeats all
			// sixteen checks on the same inventory, finds nothing again, and ends at the message.
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(itemstackToCheck -> (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == itemstackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
				{
					boolean _setval = true;
					baseFlag = _setval;
				}
			}
		}
		// Only a call where no colour matched reaches the message; a successful trade stays
		// silent.
		if (baseFlag == false) {
			// Nothing is sent unless the entity is a Player and m_9236_().m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Stops and returns true at the first non-empty stack that passes ItemStack.m_41656_ against
	 * the given stack. Only the lists f_35974_, f_35975_ and f_35976_ are examined; any non-player
	 * returns false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// ImmutableList.of holds the three lists themselves rather than copies, letting a
			// single nested loop read them in order.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : combined)
				for (ItemStack stack : list)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		// Reached when nothing matched, or when the entity is not a Player.
		return false;
	}
}
