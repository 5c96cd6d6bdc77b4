/*
 * Gives a player one HOTEL_FLAG after finding one of sixteen colour flags in their inventory.
 * execute runs two passes. The first pass tests the colours in a fixed order through
 * hasEntityInInventory, hands the first match to the inventory's m_36022_ call with a limit of 1,
 * and sets flag. The second pass sees flag set, gives one HOTEL_FLAG through
 * ItemHandlerHelper.giveItemToPlayer, and skips every test. When no colour matches, the player
 * gets a chat message instead, but only where m_5776_ of the level is false.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class HotelSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity fails every test, because
	 * hasEntityInInventory only looks at players, so it gets neither an item nor a message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// flag is the only state linking the two passes. It stays false until a colour flag
		// matches, then it blocks every later colour test and turns on the hand-out at the top of
		// the next pass.
		boolean flag = false;
		// Reset flag dla pewności
		flag = false;

		// Pętla przez wszystkie flagi (sprawdź dwukrotnie)
		for (int i = 0; i < 2; i++) {
			// This runs only on the second pass (i = 1), after the first pass matched, so at most
			// one HOTEL_FLAG is given per call. On the first pass flag is still false here.
			if (flag && entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.HOTEL_FLAG.get()).m_41777_();
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
			// Colour tests run in a fixed priority order, white first and purple last, and each is
			// guarded by !flag, so once one colour matches the rest are skipped. Example: a player
			// holding red and blue flags matches red only, and the blue branch never runs.
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// The predicate compares m_41720_ of each inventory stack with that of a
						// fresh WHITE_FLAG stack using ==, so only that value decides a match, not
						// the stack's count.
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						// Every colour branch repeats this same predicate-and-limit-1 call with
						// its own flag. A new colour needs the same block plus the !flag guard to
						// keep the rule of one match per call.
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				// flag is set even when entity is not a Player, but hasEntityInInventory already
				// returned false for non-players, so only players reach this line.
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
						_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				// Purple is the last colour tested. If no colour matched on the first pass and the
				// inventory is unchanged, the second pass finds nothing either, flag stays false
				// and the message below is sent.
				flag = true;
			}
		}

		// Feedback dla gracza, jeśli żadna flaga nie została dodana
		if (!flag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// This is sent only when flag stayed false through both passes and m_5776_ of the
			// player's level is false, so a successful exchange produces no chat output at all.
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any slot in the three inventory lists holds a stack that ItemStack.m_41656_
	 * accepts against the given stack. Non-players and inventories without such a stack give
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// The lists f_35974_, f_35975_ and f_35976_ are scanned in that order. A slot outside
			// these three lists is never looked at, so an item held only there does not count as
			// found.
			List<NonNullList<ItemStack>> compartments =
			ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Stacks for which m_41619_ is true are skipped before the comparison. The
					// first match returns true at once, so later slots and lists are not visited.
					if (!itemstack.m_41619_() && net.minecraft.world.item.ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// Reached for non-players, and for players when no slot in any of the three lists matched.
		return false;
	}
}
