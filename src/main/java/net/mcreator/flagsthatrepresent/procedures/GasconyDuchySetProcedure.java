/*
 * Turns one plain colored flag from a player's inventory into a Gascony Duchy flag. execute runs a
 * two-pass loop around a single local boolean, hasBaseFlag. In the first pass it tests sixteen
 * base flags in a fixed order, passes the first one hasEntityInInventory finds to the inventory's
 * m_36022_ call, and sets the boolean. In the second pass the set boolean makes it hand over one
 * finished flag. If no base flag turns up in either pass, the player gets a chat message instead,
 * and hasEntityInInventory is the only helper doing the lookups.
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
 * Holds no fields, so every call works only on locals of execute and calls for different players
 * share no state.
 */
public class GasconyDuchySetProcedure {
	/**
	 * A null entity returns at once. For a non-Player entity every guard below stays false, so
	 * nothing is matched, given or sent, and the method ends silently.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag starts false and is set to true at most once per call; it is the only value
		// linking the two passes of the loop, and it decides both the reward and the closing
		// message.
		boolean hasBaseFlag = false;
		{
			boolean _setval = false;
			hasBaseFlag = _setval;
		}
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This block sits before the color checks, so in pass 0 hasBaseFlag is still false
			// here and the reward is given only in pass 1, exactly once. If it were moved after
			// the checks, a base flag found in pass 0 would trigger a gift in both passes, giving
			// two finished flags for one base flag.
			if ((hasBaseFlag == true) && entity instanceof Player _player) {
				// A fresh stack is built, copied with m_41777_ and passed 1 through m_41764_
				// before Forge's ItemHandlerHelper gives it to the player, so the reward is a
				// single finished flag.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_GASCONY_DUCHY.get())).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Every one of the sixteen checks also requires hasBaseFlag to still be false, so at
			// most one base flag is taken per call, chosen by this order from white to purple. For
			// example, a player holding both red and blue flags loses the red one, because red is
			// tested first and then blocks the blue check.
			if ((hasBaseFlag == false) && (hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())));
					// The predicate matches any stack whose m_41720_ equals the white flag's. The
					// call also gets 1 as its limit argument and the player's f_36095_ m_39730_ as
					// its last argument.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Set even when entity is not a Player, but hasEntityInInventory only returns
					// true for a Player, so that branch is never reached for other entities.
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
			// Red, like each later color, is tested only when every earlier color was absent in
			// this pass; once any check succeeds, the rest of this pass and all of pass 1 skip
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
			// Purple is the last fallback. If it is also absent in pass 1, the search has failed
			// twice over the same inventory and control falls through to the message below.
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
		// hasBaseFlag is still false here only when no base flag was found in either pass, for
		// example with an empty inventory. The message is then sent once, and only when m_5776_ on
		// the player's m_9236_ is false; false is also the second argument to m_5661_.
		if ((hasBaseFlag == false) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
	}

	/**
	 * Scans the three lists f_35974_, f_35975_ and f_35976_ in that order and returns true at the
	 * first stack that is not m_41619_ and passes ItemStack.m_41656_ against the probe stack.
	 * Non-players, and players with no such stack, get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			final Inventory inv = _player.m_150109_();
			// ImmutableList.of only holds references to the three inventory lists, not copies of
			// their contents, so the scan reads the live inventory.
			final List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (final List<ItemStack> stacks : compartments) {
				for (final ItemStack stack : stacks) {
					// The m_41619_ test runs first, so stacks it flags are skipped before the
					// m_41656_ comparison is made.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
