/*
 * Turns one plain colour flag from a player's inventory into a single FLAG_OF_THE_BAHAMAS item.
 * The static execute method makes two passes over the same checks. The first pass scans the
 * sixteen colour flags in a fixed order through hasEntityInInventory, takes one of the first
 * colour found and raises the local has_flag. The second pass sees has_flag and gives the finished
 * item through Forge's ItemHandlerHelper. When no colour is present, nothing is taken or given and
 * a chat message is sent instead, subject to a check on the player's level.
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

public class TheBahamasSetProcedure {
	/**
	 * Callers may pass null or any entity. Only a Player can ever be changed, because both the
	 * inventory scan and the removal test for Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// has_flag is the only link between the two loop passes. It turns true at most once, after
		// one base flag is taken, and every colour check below is gated on it still being false.
		boolean has_flag = false;
		has_flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is skipped on the first pass because has_flag starts false, and it fires once
			// on the second pass if a flag was taken, so one call yields at most one item. If the
			// first pass found nothing, the second pass repeats the scan against an unchanged
			// inventory, finds nothing again, and this block never runs.
			if (has_flag && entity instanceof Player _player) {
				// A fresh stack of the finished flag is built and its count set to 1 before it is
				// handed over. giveItemToPlayer puts it into the inventory and drops whatever does
				// not fit at the player's position.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_THE_BAHAMAS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried in a fixed priority, white first and purple last, and the
			// !has_flag guard means only the first match is used. For example, with red and blue
			// flags held, red (sixth) is taken and blue (twelfth) stays.
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares item identity with ==, so any stack of this flag item
					// qualifies whatever else it carries. The count argument of 1 is what limits
					// the consumption to a single flag, and the third argument comes from the
					// player's own menu.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// This is set outside the Player check, but hasEntityInInventory returns true only
				// for players, so reaching this line means the removal above ran.
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
			// Purple is the last colour in the order. If this check also fails on the first pass,
			// has_flag stays false and the loop ends with nothing taken or given.
			if (!has_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				has_flag = true;
			}
		}
		// has_flag is still false here only when none of the sixteen colours was found in any
		// scanned compartment.
		if (!has_flag) {
			// The message goes only to a Player, and only when the check on the player's level
			// returns false; when that check returns true the call is silent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three compartments of the player's inventory in order and returns true on the first
	 * non-empty stack that the library comparison judges the same as itemStack. Any non-Player
	 * entity gets false without a scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		if (entity instanceof Player _playerHasItem) {
			Inventory playerInventory = _playerHasItem.m_150109_();
			// Wrapping the three live compartment lists in one immutable list lets a single nested
			// loop cover them. Only the outer list is new; the compartments are held by reference,
			// not copied.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(playerInventory.f_35974_, playerInventory.f_35975_, playerInventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stack : compartment) {
					// Empty slots are skipped before the comparison, so an empty stack in a slot
					// never counts as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemStack)) {
						return true;
					}
				}
			}
		}
		// This is also the result for a player whose scanned compartments hold none of the item,
		// and in execute that leads to the colour being skipped.
		return false;
	}
}
