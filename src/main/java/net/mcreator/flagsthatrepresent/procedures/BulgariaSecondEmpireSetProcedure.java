/*
 * Turns one plain coloured base flag from a player's inventory into one Bulgaria Second Empire
 * flag. execute tries a fixed list of colours through hasEntityInInventory and removes a single
 * item of the first colour found. On the next loop pass it gives the result flag, with the local
 * flag1Exists carrying that outcome between the two passes. If no colour matched, the player gets
 * a chat message, but only when the level is not client-side. A null entity or one that is not a
 * Player ends without any change.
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

public class BulgariaSecondEmpireSetProcedure {
	/**
	 * A null entity returns at once. An entity that is not a Player makes hasEntityInInventory
	 * return false for every colour, so it ends with no removal, no reward and no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once a base flag has been taken. It gates both the remaining colour checks
		// and the reward, so one call removes at most one base flag and gives at most one result
		// flag.
		boolean flag1Exists = false;
		flag1Exists = false;
		// first pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check sits before the colour checks, so the reward comes on the pass after a
			// removal. On pass 0 it is still false. On pass 1 it is true only if pass 0 took a
			// flag, which gives exactly one reward per successful call.
			if (flag1Exists && entity instanceof Player _player) {
				// The fresh stack is copied and then forced to a count of 1 before it is handed to
				// the player.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA_SECOND_EMPIRE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried in a fixed order, white first and purple last, and each test needs
			// flag1Exists to still be false. For example, a player holding both a red and a blue
			// flag loses the red one: red is tested before blue, and blue's test then sees
			// flag1Exists already true.
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The count argument 1 limits the removal to a single item. The predicate
					// compares only the item, so any stack of that item in the inventory
					// qualifies.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// hasEntityInInventory returns true only for a Player, so whenever this line runs,
				// the removal above has already run.
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			// Every branch from here down follows the same pattern; only the colour differs.
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				flag1Exists = true;
			}
			if (!flag1Exists && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// This is the last colour in the list. If pass 0 gets past it with nothing found,
				// pass 1 finds nothing either, because the inventory was not changed in between.
				flag1Exists = true;
			}
		}
		// This runs after both passes; flag1Exists still being false means no listed colour was
		// held. The message is skipped when the level reports itself as client-side.
		if (!flag1Exists && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
	}

	/**
	 * Returns true as soon as any non-empty stack in the player's inventory lists matches
	 * searchItem under ItemStack's static comparison. It returns false for any entity that is not
	 * a Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack searchItem) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three inventory lists are searched in this order, and the search stops at the
			// first matching stack.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Empty stacks are filtered out before searchItem is compared, so an empty
					// slot never counts as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, searchItem)) {
						return true;
					}
				}
			}
		}
		// Reached when no list held a matching stack or the entity is not a Player.
		return false;
	}
}
