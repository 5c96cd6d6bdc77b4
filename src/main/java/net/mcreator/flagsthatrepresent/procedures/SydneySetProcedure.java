/*
 * Turns one plain coloured base flag in a player's inventory into a single Sydney flag. execute
 * runs a two-pass loop. The first pass walks a fixed chain of base flag blocks, from WHITE_FLAG to
 * PURPLE_FLAG, uses hasEntityInInventory to find the first one held, and removes it. The second
 * pass hands over FLAG_OF_SYDNEY. The local basefound flag is the only state linking the passes
 * and the closing message, and when no base flag is held the player gets a chat message instead of
 * a flag.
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
 * Has only static methods and no fields, so each call to execute works purely on its own local
 * state and the player's inventory.
 */
public class SydneySetProcedure {

	/**
	 * A null entity returns at once. A non-player entity gets past that check but never matches a
	 * base flag, because hasEntityInInventory returns false for anything that is not a Player, so
	 * such a call changes nothing and sends no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// basefound records whether a base flag has been taken; it is set in the first pass and
		// read in the second pass and again after the loop.
		boolean basefound = false;
		basefound = false;
		// First pass consumes one base flag, second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// In the first pass this is skipped because basefound starts false; in the second pass
			// it is true only if a base flag was taken, so at most one finished flag is given per
			// call.
			if (basefound) {
				if (entity instanceof Player _player) {
					// The new stack goes through m_41777_ and then has its count set to 1 with
					// m_41764_, so a stack of one FLAG_OF_SYDNEY is passed to
					// ItemHandlerHelper.giveItemToPlayer.
					ItemStack _stktoadd = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_SYDNEY.get())).m_41777_();
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// Each check is guarded by !basefound and they run in a fixed order, so only the first
			// base flag held in this order is taken. Example: a player holding both a RED_FLAG and
			// a BLUE_FLAG loses the RED_FLAG, because the red check comes earlier, sets basefound
			// and makes the blue check skip.
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					// The predicate compares the m_41720_ of each inventory stack with that of a
					// fresh WHITE_FLAG stack, and the count argument is 1, so a single matching
					// base flag is requested for removal.
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				// This is set outside the Player branch, but hasEntityInInventory can only have
				// returned true for a Player, so the removal above has already run whenever this
				// line is reached.
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
			if (!basefound && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				basefound = true;
			}
		}
		// If basefound is still false after both passes, the second pass simply repeated the
		// failed search on an unchanged inventory, and nothing was removed or given.
		if (!basefound) {
			// The message is sent only when m_5776_ on the level from m_9236_ returns false, and
			// m_5661_ receives false as its second argument.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first stack in the three inventory lists f_35974_, f_35975_ and f_35976_
	 * that matches itemstack under ItemStack.m_41656_; slots for which m_41619_ returns true are
	 * skipped. Non-player entities always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			// The raw double cast lets the NonNullList compartments be walked as plain List values
			// without a generic type error.
			for (List<ItemStack> list : (List<List<ItemStack>>) (List) compartments) {
				for (ItemStack itemstack2 : list) {
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
