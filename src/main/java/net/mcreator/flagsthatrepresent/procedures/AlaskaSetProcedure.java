/*
 * Swaps one plain base flag held by a player for one Alaska flag. execute runs a two-pass loop
 * that shares the Complete flag. In the first pass, the first held colour among sixteen is found
 * with hasEntityInInventory and one of it is removed. In the second pass, the Alaska flag is
 * given. With no base flag held, the player is told so in red instead of receiving anything.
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

public class AlaskaSetProcedure {
	/**
	 * A null entity returns at once. For a non-player, every presence check fails and the message
	 * needs a Player, so the call has no effect. Example: a player with three yellow flags and one
	 * pink flag ends up with two yellow, one pink and one Alaska flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Complete links the two passes and the closing message. It goes from false to true at
		// most once per call and never back.
		boolean Complete = false;
		Complete = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This test runs before the removals in each pass, so in pass one it is still false
			// and the reward waits until pass two, after a base flag has been taken. Putting it
			// after the removals would pay out twice for one base flag.
			if (Complete == true) {
				if (entity instanceof Player _player) {
					// The count is set to 1 through m_41764_. giveItemToPlayer places the stack in
					// the inventory or, if the inventory is full, drops it in the world next to
					// the player.
					ItemStack _setTo_68 = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ALASKA.get()).m_41777_();
					_setTo_68.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setTo_68);
				}
			}
			// The sixteen checks share the Complete == false guard and run from white down to
			// purple. The first colour held is the only one consumed. Checking presence first
			// keeps the removal from running for a colour the player lacks.
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_69 = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares m_41720_() results by identity with the freshly built
					// white stack. The limit of 1 takes a single flag from a larger stack. The
					// player's f_36095_ m_39730_() container is passed as the last argument.
					_player.m_150109_().m_36022_(p -> _setTo_69.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			// This branch is reached with Complete still false only when the player has no white
			// flag. Every later colour follows the same pattern.
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_70 = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_70.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_71 = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_71.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_72 = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_72.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_73 = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_73.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_74 = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_74.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_75 = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_75.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_76 = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_76.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_77 = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_77.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_78 = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_78.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_79 = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_79.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_80 = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_80.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_81 = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_81.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_82 = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_82.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_83 = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_83.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
			// Purple is tried only when none of the fifteen earlier colours is held. In pass two
			// these checks are all skipped after a success, or all repeated and failed again when
			// nothing was found.
			if (Complete == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTo_84 = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTo_84.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Complete = true;
			}
		}
		// If Complete is false after both passes, the inventory is unchanged and no Alaska flag
		// was given.
		if (Complete == false) {
			// The message is sent only to a Player, and only when m_5776_() on m_9236_() is false.
			// The leading section-sign code makes the chat text red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans f_35974_, f_35975_ and f_35976_ in that order and returns true at the first non-empty
	 * stack that ItemStack.m_41656_ finds equal to itemstack. Stack size is not compared, so one
	 * item suffices. Non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> _compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _comp : _compartments) {
				for (ItemStack _stack : _comp) {
					// Empty stacks are skipped before the comparison, so a cleared slot never
					// counts as a match.
					if (!_stack.m_41619_() && ItemStack.m_41656_(_stack, itemstack)) {
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
}
