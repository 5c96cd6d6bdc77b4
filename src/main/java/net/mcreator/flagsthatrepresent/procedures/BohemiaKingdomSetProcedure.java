/*
 * Exchanges one plain colored flag from a player's inventory for a Bohemia kingdom flag. execute
 * walks sixteen base colors in a fixed order over two passes. The first pass uses
 * hasEntityInInventory to find the first color present, passes it to m_36022_ and sets FlagFound.
 * The second pass then gives one FLAG_OF_BOHEMIA_KINGDOM through
 * ItemHandlerHelper.giveItemToPlayer. When no color is present, a chat message replaces the
 * reward, and a null or non-player entity gets nothing at all.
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
 * Contains only static methods; execute is called without an instance.
 */
public class BohemiaKingdomSetProcedure {
	/**
	 * The entity passed in is both the inventory that is searched and the receiver of the kingdom
	 * flag.
	 */
	public static void execute(Entity entity) {
		// Returning early on null means no check, no item and no message.
		if (entity == null)
			return;
		// FlagFound links the passes: after a match it is never reset to false, so it stops all
		// later color checks in that pass and makes the next pass hand out the reward.
		boolean FlagFound = false;
		FlagFound = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because FlagFound starts false, so the reward is given at
			// most once per call.
			if (FlagFound) {
				if (entity instanceof Player _player) {
					// The kingdom flag stack is set to a count of 1 before giveItemToPlayer, so
					// each successful call yields exactly one finished flag.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOHEMIA_KINGDOM.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colors are tried from white to purple, and the !FlagFound guard means only the first
			// match counts; for example, a player holding only a pink flag fails thirteen checks,
			// matches pink, and the magenta and purple checks are skipped.
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Slots are matched by comparing their item with a fresh white flag's item by
				// reference, ignoring other stack data; the count passed is 1.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Only a Player can reach this line, since hasEntityInInventory returns false for
				// other entities.
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
			// If purple is also missing, the second pass runs all sixteen checks again and, with
			// no inventory change, finds nothing.
			if (!FlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				FlagFound = true;
			}
		}
		// True here only when neither pass matched a color; a completed exchange skips the
		// message.
		if (!FlagFound) {
			// Sent only when m_5776_ on the player's level returns false, with false passed
			// through to m_5661_.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's three inventory lists in order and stops at the first non-empty stack
	 * matching the probe under ItemStack.m_41656_; a non-Player entity gets false immediately.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Grouping f_35974_, f_35975_ and f_35976_ lets a single nested loop search all three
			// in that order.
			List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : _items) {
				for (ItemStack stack : list) {
					// Stacks for which m_41619_ is true are skipped first, so an empty slot cannot
					// satisfy the match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Covers both the non-Player case and a full scan without a match, leaving execute's
		// FlagFound false.
		return false;
	}
}
