/*
 * Turns one plain coloured flag from a player's inventory into a FLAG_OF_PRUSSIA item. execute
 * makes two passes over the same steps, and the local hasBaseFlag carries state from one pass to
 * the next. The first pass tries sixteen colour flags in a fixed order and removes one of the
 * first that hasEntityInInventory reports. The second pass gives out the finished flag. When no
 * base flag turned up, a message goes to the player instead. Entities that are not players never
 * lose or gain anything.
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

public class PrussiaSetProcedure {
	/**
	 * Trace of a player holding RED_FLAG and BLUE_FLAG. In pass 0, white through brown are absent,
	 * so one RED_FLAG is removed and hasBaseFlag becomes true. BLUE_FLAG is then skipped and keeps
	 * its count. In pass 1, one FLAG_OF_PRUSSIA is given. The net result is minus one red flag and
	 * plus one Prussia flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set true at most once, by whichever colour check matches first. It blocks every later
		// removal and allows the give step on the next pass.
		var hasBaseFlag = false;
	
 hasBaseFlag = false;
		
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This test comes before the colour checks so that it fails in pass 0, because the
			// flag is only set afterwards. The give therefore runs just once, in pass 1. Moving it
			// below the checks, or adding a third pass, would hand out an extra flag per pass.
			if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA.get()).m_41777_();
				// The count is pinned to 1, so each successful call yields exactly one flag.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// White is tried first, so a player holding several colours always loses white before
			// any other. The null side of the ternaries below is never reached here, because
			// hasEntityInInventory returns false for any non-Player.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					// The removal predicate matches stacks whose m_41720_() is the same object as
					// this fresh stack's, and it passes 1 to m_36022_.
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				// Once this is set, the remaining fifteen checks short-circuit on !hasBaseFlag
				// before searching the inventory.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			// Each following block repeats the same search, removal and flag-setting step, with
			// only the colour changed. The earlier a block sits, the higher its priority.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			// Purple is the last resort. If none of the sixteen matched, pass 1 searches again,
			// finds the same empty result and gives nothing.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// This is reached with hasBaseFlag still false only when both passes found no colour flag.
		// The message also requires a Player and a false m_5776_() on the player's level.
		if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), (false));
	}

	/**
	 * Checks the three inventory lists f_35974_, f_35975_ and f_35976_, in that order. It returns
	 * true at the first non-empty stack that ItemStack.m_41656_ pairs with the reference stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack2 : list) {
					// Stacks for which m_41619_() is true are skipped before the comparison.
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack))
						return true;
				}
			}
		}
		// Any non-Player entity, or a player with no matching stack, ends here.
		return false;
	}
}
