/*
 * Trades one plain-colour base flag held by a player for a single THREE_ICS_FLAG item. execute
 * runs two passes that share one boolean. The first pass uses hasEntityInInventory to test sixteen
 * colour flags in a fixed order and removes one of the first colour found. The second pass gives
 * the set flag because that boolean is now true. A player holding no colour flag gets a "No base
 * flag found!" message instead, and any entity that is not a Player is left untouched.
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

public class ThreeICSSetProcedure {
	/**
	 * A null entity returns at once. At most one base flag is taken and at most one set flag given
	 * per call, because targetIsPresent only ever goes from false to true and the give branch can
	 * only fire on the second pass.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This flag carries over between both passes: false means nothing has been taken yet, and
		// once it is true it blocks every removal check and enables the give branch.
		boolean targetIsPresent = false;
		targetIsPresent = false;
		// First pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give check must stay above the removal checks. On pass 0 the flag is still
			// false, so nothing is given; on pass 1 it reflects what pass 0 removed. Placed below
			// them, it would give on pass 0 and again on pass 1, paying two set flags for one base
			// flag.
			if (targetIsPresent && entity instanceof Player) {
				ItemStack targetStack = new ItemStack(FlagsThatRepresentModBlocks.THREE_ICS_FLAG.get()).m_41777_();
				targetStack.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer puts the stack into the player's inventory
				// and drops whatever does not fit, so a full inventory still yields the flag.
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), targetStack);
			}
			// Candidates are tried in this order: white, light grey, grey, black, brown, red,
			// orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple. Because
			// each check is guarded by !targetIsPresent, only the first one held is taken; a
			// player holding red and blue flags loses the red one and keeps the blue one.
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares only the m_41720_ results of the candidate and each
					// stack, and the count argument is 1, limiting the removal to one matching
					// item.
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// This is reached only for a Player, because hasEntityInInventory has already
				// returned false for any other entity.
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
			// Purple is the last candidate. If pass 0 gets here with the flag still false, pass 1
			// rescans an unchanged inventory and also finds nothing.
			if (!targetIsPresent
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				targetIsPresent = true;
			}
		}
		// This runs only when neither pass found a candidate. The message is skipped wherever the
		// player's m_9236_().m_5776_() returns true.
		if (!targetIsPresent && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// The three inventory lists f_35974_, f_35975_ and f_35976_ are joined into one view,
			// so a single stream covers every slot in them.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			// Stacks for which m_41619_ is true are skipped before the ItemStack.m_41656_
			// comparison, and anyMatch stops at the first hit.
			return combined.stream().flatMap(List::stream).anyMatch(s -> !s.m_41619_() && ItemStack.m_41656_(s, itemstack));
		}
		// Any non-Player entity counts as holding nothing, so execute neither removes nor gives
		// anything for it.
		return false;
	}
}
