/*
 * Trades one plain colored flag held by a player for one Afsharid Empire flag. execute loops twice
 * over the same chain of sixteen color checks. In the first pass hasEntityInInventory finds the
 * first held color, one item of it is removed and the local hasBaseFlag is set. In the second pass
 * that flag triggers the hand-out and blocks any further removal. A player holding none of the
 * sixteen colors gets a chat message and keeps the inventory unchanged, and any non-Player entity
 * passes through with no effect.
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

public class AfsharidEmpireSetProcedure {
	/**
	 * Returns nothing, so the outcome shows only in the inventory or the chat. Example: a player
	 * holding only one purple flag misses the fifteen earlier checks and loses that purple flag in
	 * the first pass. The call ends with no purple flag and one Afsharid Empire flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag flips to true once per call, at the moment a base flag is removed. After that, no
		// further removal can happen.
		boolean hasBaseFlag = false;
		// hasBaseFlag is local, so each call starts fresh and nothing carries over between calls.
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// hasBaseFlag is always false at the start of the first pass, so this hand-out can
			// only run in the second pass, and only once. If no color was found in pass one, pass
			// two sees the same inventory and again removes and gives nothing.
			if ((hasBaseFlag) && entity instanceof Player _player) {
				// The finished flag is a new stack passed through m_41777_ and m_41764_(1), then
				// delivered with Forge's ItemHandlerHelper.giveItemToPlayer.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_AFSHARID_EMPIRE.get())).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The colors are checked in priority order from white to purple. Holding red and blue,
			// for example, costs only the red flag. Every branch tests !(hasBaseFlag), so exactly one
			// flag is removed when any is found.
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					// Removal runs on the player's inventory through m_36022_ with a count
					// argument of 1. It matches slots whose m_41720_() result is the same object
					// as the white flag's, a rule that differs from the ItemStack.m_41656_ test
					// used to detect the flag.
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Set after the removal, so every later branch and the entire second-pass chain
				// short-circuit on !(hasBaseFlag).
				hasBaseFlag = true;
			}
			// Each remaining branch repeats the white branch with another color. A new base color
			// needs one more branch of the same form, placed where it should rank in the order.
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// This is only reached with hasBaseFlag false when neither pass found a base flag, so the
		// inventory is untouched.
		if (!(hasBaseFlag)) {
			// Only a Player whose level gives false for m_5776_ gets the message. The removal and
			// hand-out above carry no such side test.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00a7cNo base flag found!")), false);
		}
	}

	/**
	 * Returns true as soon as a Player holds a non-empty stack that ItemStack.m_41656_ accepts
	 * against itemstack. It returns false otherwise, including for every non-Player entity.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			// The three lists f_35974_, f_35975_ and f_35976_ of the player's inventory are walked
			// in this order, and any of them can supply the match.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> compartment : compartments)
				for (ItemStack itemstackiterator : compartment) {
					// Empty stacks are excluded before the comparison is made.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
		}
		// Falls through here when the entity is not a Player or no slot matched.
		return false;
	}
}
