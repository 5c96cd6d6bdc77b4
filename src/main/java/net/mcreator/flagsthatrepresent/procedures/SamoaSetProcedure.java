/*
 * Turns one plain base flag in a player's inventory into one Samoa flag through a two-pass loop in
 * execute. Pass one tries sixteen base flag colours in a fixed order, removes one of the first
 * colour hasEntityInInventory reports, and records that in FlagUsed. Pass two reads FlagUsed and
 * gives one FLAG_OF_SAMOA. FlagUsed also decides whether a "No base flag found!" text is sent
 * afterwards. Only a Player can match, so other entities are left unchanged.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class SamoaSetProcedure {
	/**
	 * A null entity ends the call immediately. A non-player still loops, but every check and the
	 * final message require a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This links the passes: a colour check sets it, and the give step and the closing message
		// read it.
		boolean FlagUsed = false;
		FlagUsed = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is placed before the colour checks so that the first pass never gives anything.
			// The second pass gives exactly one finished flag when a base flag was consumed, and
			// there is no third pass.
			if (FlagUsed && entity instanceof Player _player) {
				// The finished block gets a new stack with 1 passed to m_41764_, then Forge's
				// giveItemToPlayer delivers it.
				ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SAMOA.get()).m_41777_();
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
			// Each check runs only while FlagUsed is false, so the earliest colour the player
			// holds is the one spent. Example: holding grey and yellow flags spends grey, which is
			// third in the chain, and keeps yellow.
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removal goes through a predicate comparing m_41720_() by identity with the
					// white flag's, with a count of 1, so other colours stay untouched.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// Setting this only after removal means the later checks skip and pass two gives
				// the Samoa flag.
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
			// This is the final colour. A player holding none of the sixteen reaches the end with
			// FlagUsed false, and the rescan in pass two changes nothing.
			if (!FlagUsed && hasEntityInInventory(
					entity,
					new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				FlagUsed = true;
			}
		}
		// This runs once both passes finish. It sends the text only if nothing was consumed, the
		// entity is a Player, and m_5776_() of its m_9236_() is false.
		if (!FlagUsed && (entity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
			((Player) entity).m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), (false));
	}

	/**
	 * Scans the player's inventory for any non-empty stack that ItemStack.m_41656_ treats as
	 * matching the given stack, and stops at the first hit. The argument is only compared, never
	 * modified.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			var mainInventory = inventory.f_35974_;
			var armorInventory = inventory.f_35975_;
			var offhandInventory = inventory.f_35976_;
			// Main, armor and offhand, as the locals name them, are checked in this order. Empty
			// stacks are skipped before any comparison.
			var allInventories = ImmutableList.of(mainInventory, armorInventory, offhandInventory);
			for (var inventoryList : allInventories) {
				for (ItemStack inventoryStack : inventoryList) {
					if (!inventoryStack.m_41619_() &&
							ItemStack.m_41656_(inventoryStack, stack)) {
						return true;
					}
				}
			}
		}
		// Returns false for a player with no matching stack and for every entity that is not a
		// Player.
		return false;
	}
}
