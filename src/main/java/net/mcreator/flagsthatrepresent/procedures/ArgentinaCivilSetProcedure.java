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
 * Turns one base colour flag from the player's inventory into one Argentina civil flag. Colours
 * are tried in a fixed order, white first and purple last, and only the first one found is taken.
 */
public class ArgentinaCivilSetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean has_base_flag = false;
		has_base_flag = false;
		// Two passes are needed. The first pass can only take a base flag, and the give step sits
		// at the top of the loop, so it runs on the second pass. With one pass nothing would be
		// given. With more passes, one extra flag would be given per extra pass.
		for (int index0 = 0; index0 < 2; index0++) {
			// if "Base Flag" is true, then give output.
			if (has_base_flag && entity instanceof Player _player) {
				// This runs only on the second pass, and only once, because has_base_flag never
				// goes back to false. The output stack is always a single item.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINA_CIVIL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// if base flag not true, check inventory for white flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// hasEntityInInventory returns true only for a Player, so this pattern always
				// matches here. has_base_flag is therefore never set without the removal call
				// being made.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Setting this skips every later colour check in this pass and the next, so at
				// most one base flag is taken per call.
				has_base_flag = true;
			}
			// if base flag not true, check inventory for light grey flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for grey flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for black flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for brown flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for red flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for orange flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for yellow flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for lime flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for green flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for cyan flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for blue flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for light blue flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for pink flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for magenta flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
			// if base flag not true, check inventory for purple flag and remove it.
			if (!has_base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				has_base_flag = true;
			}
		}
		// if "Base Flag" is still not true, then the player had no base flag to use.
		if (!has_base_flag) {
			// This is reached only when no colour matched on either pass. Entities that are not
			// players never get the message, and for them nothing is taken or given.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * This returns true if any non-empty stack in the player's three inventory lists matches the
	 * given stack. It stops at the first match and is always false for an entity that is not a
	 * Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			// Traverse through all inventories (main, armor, and offhand)
			for (List<ItemStack> partInventory : allInventories) {
				for (ItemStack itemstack : partInventory) {
					// Empty stacks are skipped before the comparison.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
