/*
 * Trades one plain colored flag from a player's inventory for one FLAG_OF_MEXICO_STATE item.
 * execute runs a two-pass loop around a single boolean. In the first pass it tries sixteen base
 * flag colors in a fixed order, using hasEntityInInventory to test each one and the inventory
 * removal call to take one of the first color found. In the second pass it gives the finished
 * flag. When no base flag is present, nothing is removed or given, and a red chat message is sent
 * instead.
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

public class MexicoStateSetProcedure {
	/**
	 * The entity may be of any kind, but only a Player is changed or messaged.
	 * hasEntityInInventory reports false for anything else, and every removal, gift and message is
	 * guarded by a Player pattern match.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// checkbase is the only state shared across both passes: false means no base flag has been
		// taken yet, and true means one was removed and the reward is owed.
		boolean checkbase = false;
		checkbase = false;
		// First pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			if (checkbase == true) {
				if (entity instanceof Player _player) {
					// A fresh stack is copied and its count forced to 1. Forge's giveItemToPlayer
					// then inserts it into the player's inventory, or drops it at the player if it
					// does not fit.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MEXICO_STATE.get()).m_41777_();
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// Colors are tried in this order, white first and purple last, and each test is gated
			// on checkbase, so only the earliest match is used. For example, a player holding a
			// red flag and a blue flag loses the red one and keeps the blue one.
			if (checkbase == false && (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					// Removes one item whose item matches the base flag's, compared by reference,
					// so any stack of that flag counts regardless of its other data. The third
					// argument is a container obtained from the player's menu field.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The flag is set only after a successful inventory test, and that test only
				// succeeds for players, so the reward branch can never fire for a non-Player.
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
				// This is the last fallback: if purple is also absent, checkbase stays false for
				// this pass and the loop moves on.
				checkbase = true;
			}
		}
		if (checkbase == false && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks three slot lists of the player's inventory in turn and returns true on the first
	 * non-empty slot that ItemStack's static comparison matches against stack. The caller always
	 * passes a fresh one-item stack, so only its item matters. A non-Player yields false without
	 * scanning anything.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack slotStack : list) {
					// Empty slots are skipped before the comparison, so they can never count as a
					// match.
					if (!slotStack.m_41619_() && ItemStack.m_41656_(slotStack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
