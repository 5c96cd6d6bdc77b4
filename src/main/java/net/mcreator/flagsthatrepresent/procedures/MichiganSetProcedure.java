/*
 * Trades one plain colored flag from a player's inventory for one FLAG_OF_MICHIGAN item. execute
 * loops twice around a single boolean. On the first pass it checks sixteen base flag colors in a
 * fixed order through hasEntityInInventory and removes one of the first color present. On the
 * second pass it hands the new flag to the player. If no base flag exists, the inventory is left
 * untouched and the player gets a red chat message.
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

public class MichiganSetProcedure {
	/**
	 * Any entity may be passed in, but only a Player is affected, because hasEntityInInventory
	 * returns false for other entities and each removal, gift and message sits behind a Player
	 * pattern match.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// checkbase carries the outcome between passes: false until a base flag has been removed,
		// then true to signal that one Michigan flag must be given.
		boolean checkbase = false;
		checkbase = false;
		// First pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			if (checkbase == true) {
				if (entity instanceof Player _player) {
					// A new stack is copied and set to a count of 1, then handed to Forge's
					// giveItemToPlayer, which places it in the inventory or drops it near the
					// player when there is no room.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MICHIGAN.get()).m_41777_();
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// Order matters: white is tested first and purple last, and every test requires
			// checkbase to still be false, so only the first color found is consumed. A player
			// with both a yellow and a green flag loses the yellow one and keeps the green one.
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					// The predicate compares items by reference, so one flag of this color is
					// removed from whichever stack holds it, regardless of that stack's other
					// data. The last argument is a container taken from the player's menu field.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// This can only run after the inventory test succeeded, which needs a Player, so
				// checkbase becomes true only for players.
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkbase = true;
			}
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Purple is the final fallback, and when it is missing as well, checkbase remains
				// false through this pass.
				checkbase = true;
			}
		}
		if (checkbase == false && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Iterates over three slot lists of the player's inventory and stops at the first non-empty
	 * slot that ItemStack's static comparison matches with stack. Since callers pass a fresh
	 * single-item stack, only the item is compared in practice. Non-Player entities return false
	 * immediately.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack slotStack : list) {
					// Skipping empty slots first guarantees that an empty slot is never reported
					// as holding the flag.
					if (!slotStack.m_41619_() && ItemStack.m_41656_(slotStack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
