/*
 * Exchanges one plain colored flag from a player's inventory for a Switzerland civil flag. execute
 * checks sixteen base colors in a fixed order with the private hasEntityInInventory helper,
 * removes one flag of the first color found, and on the second pass of its two-pass loop gives the
 * finished flag through Forge's ItemHandlerHelper. The local hasBase value carries the outcome
 * from the first pass into the second and into a final check that sends a chat message when no
 * base flag was found.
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

public class SwitzerlandCivilSetProcedure {
	/**
	 * For an entity that is not a Player the helper always returns false, so hasBase stays false:
	 * nothing is removed, nothing is given and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBase is the only state carried across passes: false means no base flag has been taken
		// yet, true means one was removed and the reward is due.
		boolean hasBase = false;
		hasBase = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is always false on the first pass, so the reward comes only on the second pass,
			// after a removal; e.g. a player holding a red flag loses it in pass 0 and receives
			// the civil flag in pass 1.
			if (hasBase) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SWITZERLAND_CIVIL.get())).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer adds the stack to the inventory and drops it at the player
					// if it does not fit, so a full inventory does not lose the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every color check is guarded by !hasBase, so after the first match all later checks,
			// in this pass and the next, are skipped and exactly one base flag is used per call;
			// because white is tried first, it is the one taken when several colors are held.
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Set regardless of the Player check above, which is consistent because
				// hasEntityInInventory only returns true for a Player.
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Purple is the last of the sixteen colors; with no match, the second pass runs
				// the same scan again on an unchanged inventory and still gives nothing.
				hasBase = true;
			}
		}
		// Checked only after both passes, so the message can never follow a successful exchange.
		if (!hasBase) {
			// The message is sent only when the m_5776_ check on the player's level is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first stack in any of the player's three inventory lists that matches
	 * the probe stack, and false for non-Players or when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

			for (List<ItemStack> inventoryList : allInventories) {
				for (ItemStack itemstack : inventoryList) {
					// A stack counts only if its m_41619_ check is false and ItemStack.m_41656_
					// accepts it against the probe built in execute.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
