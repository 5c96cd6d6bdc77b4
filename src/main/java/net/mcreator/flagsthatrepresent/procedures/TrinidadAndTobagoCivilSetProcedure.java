/*
 * Turns one plain coloured flag from a player's inventory into a single Trinidad and Tobago civil
 * flag. The execute method makes two passes and keeps one local boolean between them. On the first
 * pass it walks a fixed list of sixteen colours. For the first colour that hasEntityInInventory
 * finds, it makes one removal call for that item and sets the boolean. On the second pass the
 * boolean is already set, so the finished flag is given and every colour check is skipped. If no
 * colour is found, the player gets the "No base flag found!" message instead, so one call never
 * both gives a flag and reports failure.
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

public class TrinidadAndTobagoCivilSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity fails every instanceof test and every
	 * inventory check, so nothing is removed, given or reported for it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base records whether a base colour has been taken. It only ever changes from false to
		// true, and that is what limits the second pass to giving exactly one flag.
		boolean Base = false;
		Base = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass Base is still false here, so this give runs only on the second
			// pass, after a colour block below has set Base. It runs at most once because the loop
			// has two passes. Example: a player holding red and blue flags gets nothing here on
			// pass one, red is taken below, and on pass two one civil flag is given.
			if (Base && entity instanceof Player _player) {
				// The new stack is copied and its count set to 1 before giveItemToPlayer hands it
				// over, so each successful call gives one flag.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The colour checks run in this fixed order, and each is guarded by !Base, so only the
			// first colour present is taken. With white and purple both held, white is used and
			// purple is left. Each block calls m_36022_ with a predicate that matches stacks of
			// the same item, a limit of 1, and the container from f_36095_.m_39730_(). If pass one
			// found nothing, pass two repeats these checks against the unchanged inventory and
			// again finds nothing.
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if ((entity instanceof Player _player)) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				Base = true;
			}
		}
		// Base can only be false here when no colour matched on either pass. The message is sent
		// only when m_5776_ on the player's level returns false.
		if (!Base && entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Scans the three lists f_35974_, f_35975_ and f_35976_ of the player's inventory. It returns
	 * true at the first non-empty stack that ItemStack.m_41656_ accepts against the given stack,
	 * which is used only for that comparison.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory inventory = _plr.m_150109_();
			ImmutableList<NonNullList<ItemStack>> combinedInv = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : combinedInv) {
				for (ItemStack itemstackiterator : list) {
					// Stacks for which m_41619_ is true are skipped before the comparison is made.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		// Non-player entities and inventories with no match both end here. Execute then sends its
		// message to players and does nothing for other entities.
		return false;
	}
}
