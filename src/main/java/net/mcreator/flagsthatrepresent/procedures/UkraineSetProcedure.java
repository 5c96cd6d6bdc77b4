/*
 * Exchanges a single plain colored base flag in a player's inventory for one Flag of Ukraine.
 * execute loops twice over one shared block of checks. On the first pass it tries sixteen
 * base-flag types in fixed order and removes one item of the first type that hasEntityInInventory
 * finds. On the second pass it hands out the new flag if that removal occurred. A local boolean,
 * baseFlagExists, is all the state shared between the passes, and when it stays false the player
 * is told in chat instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Only static members and no fields, so calls to execute share nothing and act on the inventory as
 * it is at the time.
 */
public class UkraineSetProcedure {

	/**
	 * Receives the entity to trade from; there is no return value, so the outcome shows only as
	 * inventory changes or a chat message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Links the two passes: set true right after a base flag is removed, it stops any second
		// removal and makes the next pass give the reward.
		boolean baseFlagExists = false;
		baseFlagExists = false;
		// First pass consumes one base flag, second pass hands out the resulting flag
		for (int index = 0; index < 2; index++) {
			// Never true on pass one, so nothing is given then; true on pass two only after a
			// removal, giving one flag per call. Example: holding a green flag and a pink flag,
			// pass one takes the green (green is checked first), pass two gives one flag, and the
			// pink stays.
			if (baseFlagExists == true && entity instanceof Player player) {
				// m_41764_ sets the count to 1 before the hand-over; giveItemToPlayer inserts the
				// stack into the inventory and drops it in the world if the inventory is full.
				ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UKRAINE.get()).m_41777_();
				flag.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(player, flag);
			}
			// White is tried first and purple last; since each check needs baseFlagExists ==
			// false, only the first held type in this order is taken and the remaining checks do
			// nothing.
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Always holds, since hasEntityInInventory returns false for any entity that is
				// not a Player, so this branch is never entered for one.
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The 1 limits removal to a single item from a larger stack; the predicate
					// tests the m_41720_ results with ==, so it matches any stack of that item
					// type.
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlagExists = true;
			}
		}
		// Remains false only when neither pass found any of the sixteen base types, so the
		// inventory is unchanged.
		if (baseFlagExists == false) {
			// Skipped for non-player entities; for a player the message goes out only when
			// m_9236_().m_5776_() is false, and §c makes it red in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks three slot lists of the player's inventory and returns true at the first non-empty
	 * stack for which ItemStack.m_41656_ holds against the given stack.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory _playerInventory = _player.m_150109_();
			for (List<ItemStack> _items : ImmutableList.of(_playerInventory.f_35974_, _playerInventory.f_35975_, _playerInventory.f_35976_)) {
				for (ItemStack _item : _items) {
					// The emptiness test comes first, so empty slots never produce a match.
					if (!_item.m_41619_() && ItemStack.m_41656_(_item, stack))
						return true;
				}
			}
		}
		// Returned for non-player entities and for players without the item; for a non-player this
		// means execute never removes or gives anything.
		return false;
	}
}
