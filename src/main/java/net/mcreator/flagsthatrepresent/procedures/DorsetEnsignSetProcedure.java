/*
 * Trades one plain coloured flag from a player's inventory for one Dorset ensign flag item. The
 * entry point, execute, walks a fixed list of sixteen base flags and takes one of the first that
 * is present, then on a second loop pass gives the result. The private helper hasEntityInInventory
 * does the presence test that gates each removal. The only shared state is the local flagsFound,
 * which links the taking pass to the giving pass. If no base flag is found, a warning goes to the
 * player's chat instead.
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
 * Stateless holder for one static trade routine and its inventory lookup; every call works only on
 * the entity it is passed.
 */
public class DorsetEnsignSetProcedure {
	/**
	 * For a player holding at least one base flag, one base flag is taken and one ensign is given
	 * per call; otherwise the inventory is left alone. Non-player entities get nothing at all,
	 * because the helper returns false for them and both the give and the warning need a Player.
	 * Example: 3 red and 1 blue flag give 2 red, 1 blue and 1 ensign afterwards.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flagsFound = false;
		flagsFound = false;
		// first pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// This cannot fire on the first pass, because flagsFound starts false, so the ensign
			// is only handed out after a base flag was taken. It sits above the checks so that the
			// second pass gives first and then skips every check, since flagsFound is already
			// true.
			if (flagsFound && entity instanceof Player _player) {
				// The stack is copied with m_41777_ and its count forced to 1 with m_41764_, so
				// each successful call hands out exactly one item.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DORSET_ENSIGN.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper puts the stack into the player's inventory, or drops it near the
				// player when it does not fit.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Flags are tried from white through to purple, and only the first one present is
			// taken. With 3 red and 1 blue, the white to brown checks fail, red matches and one
			// red is removed, and blue is never reached.
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matches any stack whose m_41720_ item is the same object as the white
						// flag's, so stack size and other stack data play no part in choosing what
						// is removed.
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						// m_36022_ removes up to one matching item, and it also receives the
						// container from the player's f_36095_ menu via m_39730_.
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				// Setting this skips every later colour check in this pass and arms the give step
				// at the top of the next pass.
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
			if (!flagsFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						Predicate<ItemStack> _itemPredicate = _stktoremove -> _setstack.m_41720_() == _stktoremove.m_41720_();
						_player.m_150109_().m_36022_(_itemPredicate, 1, _player.f_36095_.m_39730_());
					}
				}
				// Purple is the last fallback. If nothing matched up to here, the second pass
				// repeats all sixteen checks against the unchanged inventory and again finds
				// nothing.
				flagsFound = true;
			}
		}
		// This branch runs only when neither pass found a base flag, so nothing was removed or
		// given.
		if (!flagsFound) {
			// The warning is sent only to players, and only when the level's m_5776_ returns
			// false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true if any non-empty stack in three of the player's inventory lists matches the
	 * template stack according to ItemStack.m_41656_. Each caller builds a fresh template just for
	 * this comparison.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// Scans f_35974_, f_35975_ and f_35976_ in that order; ImmutableList.of only groups
			// them so a single loop covers all three.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				// The method stops at the first match, so how many matching stacks exist makes no
				// difference.
				for (ItemStack stk : list)
					if (!stk.m_41619_() && ItemStack.m_41656_(stk, stack))
						return true;
			}
		}
		// Non-player entities always get false, which keeps execute from taking anything from them
		// or giving anything to them.
		return false;
	}
}
