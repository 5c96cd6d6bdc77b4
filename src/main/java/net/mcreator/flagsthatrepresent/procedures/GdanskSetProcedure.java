/*
 * Turns one plain colored flag from a player's inventory into a Gdansk flag. execute loops twice
 * around one local boolean, hasBaseFlag. The first pass tests sixteen base flags in a fixed order,
 * passes the first one hasEntityInInventory reports to the inventory's m_36022_ call, and sets the
 * boolean. The second pass sees the boolean set and gives one finished flag. With no base flag
 * found in either pass, the player gets a chat message instead; hasEntityInInventory performs
 * every lookup.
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

/**
 * Declares no fields, so all state lives in locals of execute and separate calls never share
 * anything.
 */
public class GdanskSetProcedure {
	/**
	 * Returns immediately on a null entity. A non-Player entity fails every guard below, so the
	 * call removes nothing, gives nothing and sends no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag begins false and can only change to true, once; it carries the result of
		// pass 0 into pass 1 and controls the final message.
		boolean hasBaseFlag = false;
		{
			boolean _setval = false;
			hasBaseFlag = _setval;
		}
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this test precedes the color checks, hasBaseFlag is false here during pass
			// 0, so the Gdansk flag is given only in pass 1. Placing it after the checks would
			// give a flag in both passes whenever pass 0 found a base flag, two rewards for one
			// base flag.
			if ((hasBaseFlag == true) && entity instanceof Player _player) {
				// The stack is created, copied with m_41777_ and passed 1 through m_41764_, then
				// handed to the player by Forge's ItemHandlerHelper, so one Gdansk flag is
				// produced.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_GDANSK.get())).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each check also needs hasBaseFlag false, so only the first base flag found in this
			// order is used. With white and purple flags both present, the white one is matched
			// and purple is never tested, since white comes first.
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())));
					// Matching compares m_41720_ of each candidate stack with that of the white
					// flag. The call also receives 1 as its limit argument and the player's
					// f_36095_ m_39730_.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Assigned regardless of the Player check above, but hasEntityInInventory only
					// answers true for a Player, so a non-player never gets here.
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			// Red, like each later color, is checked only when all earlier colors were missing in
			// this pass; after any success, the remaining checks and the whole second pass skip
			// these blocks.
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
			// Purple is the final fallback. If it is absent again in pass 1, both passes have
			// failed on the same inventory and the message below follows.
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					hasBaseFlag = _setval;
				}
			}
		}
		// Reached with hasBaseFlag false only after both passes found nothing, such as with no
		// colored flags in the inventory. The message goes out once, and only when m_5776_ on the
		// player's m_9236_ is false; m_5661_ also receives false.
		if ((hasBaseFlag == false) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
	}

	/**
	 * Walks f_35974_, f_35975_ and f_35976_ in order and returns true at the first stack that is
	 * not m_41619_ and passes ItemStack.m_41656_ against the probe stack. A non-player, or a
	 * player with no such stack, yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			final Inventory inv = _player.m_150109_();
			// ImmutableList.of keeps references to the three inventory lists rather than copies of
			// their contents, so the loop sees the current inventory.
			final List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (final List<ItemStack> stacks : compartments) {
				for (final ItemStack stack : stacks) {
					// Stacks flagged by m_41619_ are skipped first, so the m_41656_ comparison
					// runs only on the rest.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
