/*
 * Trades one plain colored base flag from a player's inventory for one Ukraine naval flag. execute
 * makes two passes over the same block of checks. The first pass scans sixteen base-flag types in
 * a fixed order and removes a single item of the first type that hasEntityInInventory reports. The
 * second pass gives the new flag if a removal happened. The local boolean baseFlagExists is the
 * only state that links the passes, and if it stays false the player gets a chat message instead.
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
 * Has only static members and keeps no fields, so each call to execute stands alone and depends
 * only on the entity's current inventory.
 */
public class UkraineNavalSetProcedure {

	/**
	 * Takes the entity whose inventory is traded from; nothing is returned, and the effect is seen
	 * only as inventory changes or a chat message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Carries state across both loop passes: once a base flag is removed it turns true, which
		// blocks every further removal and triggers the reward on the next pass.
		boolean baseFlagExists = false;
		baseFlagExists = false;
		// First pass consumes one base flag, second pass hands out the resulting flag
		for (int index = 0; index < 2 ; index++) {
			// False on the first pass, so nothing is given then; true on the second only if a base
			// flag was removed, which gives exactly one flag per call. Example: a player holding a
			// red flag and a blue flag loses the red on pass one, gets one naval flag on pass two,
			// and keeps the blue.
			if (baseFlagExists == true && entity instanceof Player player) {
				// The stack's count is forced to 1 with m_41764_ before handing it over;
				// giveItemToPlayer puts it into the inventory and drops it in the world if there
				// is no room.
				ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UKRAINE_NAVAL.get()).m_41777_();
				flag.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(player, flag);
			}
			// The checks run from white down to purple, each guarded by baseFlagExists == false,
			// so only the earliest type in this order that the player holds is consumed and every
			// later check is skipped.
			if (baseFlagExists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Always true here, because hasEntityInInventory returns false for any non-Player
				// entity and this branch is never entered for one.
				if (entity instanceof Player player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The count argument 1 takes a single item even from a larger stack; the
					// predicate compares the two m_41720_ results with ==, so any stack of that
					// item type matches.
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
		// Still false only when neither pass found any of the sixteen base types, so nothing was
		// removed or given.
		if (baseFlagExists == false) {
			// Non-player entities get no message; for a player it is sent only when
			// m_9236_().m_5776_() is false, and the §c prefix colors the text red in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three slot lists of the player's inventory and returns true at the first non-empty
	 * stack that satisfies ItemStack.m_41656_ against the given stack.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory _playerInventory = _player.m_150109_();
			for (List<ItemStack> _items : ImmutableList.of(_playerInventory.f_35974_, _playerInventory.f_35975_, _playerInventory.f_35976_)) {
				for (ItemStack _item : _items) {
					// Empty stacks are skipped before the comparison, so empty slots never count
					// as a match.
					if (!_item.m_41619_() && ItemStack.m_41656_(_item, stack))
						return true;
				}
			}
		}
		// Reached for a non-player entity and for a player without the item; for a non-player this
		// makes execute neither remove nor give anything.
		return false;
	}
}
