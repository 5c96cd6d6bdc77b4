/*
 * Exchanges one plain coloured flag held by a player for one Dorset flag item. The public execute
 * method looks for sixteen base flag types in a fixed priority order and removes one item of the
 * first kind it finds; on the next loop pass it hands over the Dorset flag. The private
 * hasEntityInInventory performs the lookup behind every removal. A single local boolean,
 * flagsFound, carries the outcome from the first pass to the second. When no base flag is present,
 * the player is told so in chat.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no fields or instances; the static execute method and its helper act only on the entity they
 * are given.
 */
public class DorsetSetProcedure {
	/**
	 * A player holding any base flag loses one base flag and gains one Dorset flag per call. A
	 * player holding none is left unchanged and only warned. A null entity returns at once, and
	 * any other entity produces no effect, because neither the lookup nor the output steps accept
	 * non-players.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flagsFound = false;
		flagsFound = false;
		// first pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// flagsFound is false when the first pass begins, so the Dorset flag can only be given
			// on the second pass, after a removal. Placing this ahead of the checks lets the
			// second pass give the item and then fall through every check without touching the
			// inventory again.
			if (flagsFound && entity instanceof Player _player) {
				// A copy with its count set to 1 through m_41764_ makes sure a single item is
				// given.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DORSET.get()).m_41777_();
				_setstack.m_41764_(1);
				// The Forge helper inserts the item, or drops it beside the player if the
				// inventory cannot hold it.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// White has the highest priority. Each later check only runs while flagsFound is still
			// false, so one call never removes two different colours.
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					// The helper returns true only for players, so this pattern match succeeds
					// whenever this branch is entered.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Compares items by identity through m_41720_, so any white flag stack is
						// eligible whatever its count.
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						// Up to one white flag is cleared through m_36022_, which also receives
						// the player's f_36095_ menu container from m_39730_.
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				// Marks the trade as paid for: the rest of this pass is skipped and the next pass
				// gives the Dorset flag.
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			// Example: a player holding only 2 brown and 1 pink flag fails the white, light grey,
			// grey and black checks, then loses one brown here; pink is kept.
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
			// Purple is checked last. A player whose only base flag is a single purple one loses
			// it here, after fifteen failed checks, and still receives the Dorset flag.
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				flagsFound = true;
			}
		}
		// False here means both passes found no base flag, so no item was taken or given.
		if (!flagsFound) {
			// Only a player is warned, and only when m_5776_ on the player's level returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Searches three of the player's inventory lists for a non-empty stack that ItemStack.m_41656_
	 * considers a match for the template. The template exists only for this comparison.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// f_35974_, f_35975_ and f_35976_ are wrapped in one list so that a single nested loop
			// visits each of them in turn.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				// The loop ends at the first matching stack, so duplicates across slots do not
				// change the answer.
				for (ItemStack stk : list)
					if (!stk.m_41619_() && ItemStack.m_41656_(stk, stack))
						return true;
			}
		}
		// Reached for non-players and for players with no matching stack; either way, execute then
		// removes nothing.
		return false;
	}
}
