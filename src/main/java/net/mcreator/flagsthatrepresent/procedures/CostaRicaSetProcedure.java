/*
 * Swaps one plain-colour flag in a player's inventory for a single FLAG_OF_COSTA_RICA item.
 * execute runs a two-pass loop whose only shared state is the local hasBaseFlag. The first pass
 * checks sixteen base colours in a fixed order, testing each with hasEntityInInventory, and
 * handles only the first colour found. The second pass sees hasBaseFlag set and hands over the
 * finished flag through ItemHandlerHelper. If no colour is found, nothing is given and the player
 * gets a chat message instead.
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

public class CostaRicaSetProcedure {
	/**
	 * A null entity returns at once; any non-Player entity runs both passes without effect,
	 * because hasEntityInInventory returns false for it and every give or message step needs a
	 * Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		// hasBaseFlag carries the result of the colour search from one pass to the next and
		// decides both whether the finished flag is given and whether the failure message is sent.
		boolean hasBaseFlag = false;
		{
			boolean _setval = false;
			hasBaseFlag = _setval;
		}
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step sits at the top of each pass, so it only fires in the pass after the
			// one that set hasBaseFlag; for example, pass 0 finds RED_FLAG and sets the flag, then
			// pass 1 gives one finished flag, and with two passes no more than one is ever given.
			if ((hasBaseFlag) == true) {
				if ((entity) instanceof Player _player) {
					// The stack is built from FLAG_OF_COSTA_RICA, passed through m_41777_ and
					// given 1 via m_41764_; ItemHandlerHelper.giveItemToPlayer puts it into the
					// player's inventory and drops in the world whatever does not fit.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_RICA.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The colour checks run in the order written and each one requires hasBaseFlag to be
			// false, so only the first colour present is handled; a player holding both RED_FLAG
			// and BLUE_FLAG loses one red and keeps every blue.
			if ((hasBaseFlag) == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
				if ((entity) instanceof Player _player) {
					ItemStack _teststack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches slots whose m_41720_ result is the same object as the
					// test stack's, and the count argument is 1; the third argument is taken from
					// the player's f_36095_ through m_39730_.
					_player.m_150109_().m_36022_(p -> _teststack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Setting the flag here makes every later colour check in this pass fail its
					// hasBaseFlag guard, and it makes the next pass give the finished flag.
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
			// PURPLE_FLAG is the last colour checked; if none of the sixteen matched, hasBaseFlag
			// stays false and the second pass repeats the same search against the same inventory.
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
		// hasBaseFlag is still false here only when neither pass found any base colour, which
		// means nothing was taken and nothing was given.
		if ((hasBaseFlag) == false) {
			// The message is sent only to a Player, and only when the m_5776_ check on the level
			// from m_9236_ is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as a non-empty stack in the player's inventory matches itemstack under
	 * ItemStack.m_41656_; it reports only whether such a stack exists, not how many there are.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Three compartments of the inventory are searched in this order: f_35974_, then
			// f_35975_, then f_35976_.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stack : compartment) {
					// Slots whose stack reports m_41619_ are skipped before the comparison, and
					// the search stops at the first match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached when the entity is not a Player or when no slot in the three compartments
		// matched.
		return false;
	}
}
