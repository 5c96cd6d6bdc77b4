/*
 * Turns one plain colored flag from a player's inventory into a Guyana flag. execute runs two
 * passes over the same block of steps. In the first pass it walks a fixed list of sixteen base
 * flag colors, removes one flag of the first color the player holds, and sets baseFlag. In the
 * second pass baseFlag is already set, so the player is given one result flag.
 * hasEntityInInventory is the presence test each color step runs before it removes anything, and
 * if no color is found a chat message is sent instead.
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

public class GuyanaSetProcedure {
	/**
	 * Non-player entities get past the null check but never match anything. hasEntityInInventory
	 * returns false for them, and every give, remove and message step needs a Player, so the call
	 * does nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Carries the outcome of pass one into pass two. Once it is true it blocks every later
		// color check, so each call removes at most one base flag.
		boolean baseFlag = false;
		baseFlag = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is always false on the first pass, so the reward can only follow a removal.
			// Because the check sits above the color chain, a flag taken in pass one is paid out
			// at the start of pass two, not in the same pass.
			if (baseFlag) {
				if (entity instanceof Player player) {
					// Builds a stack of the result block's item, copies it and forces the count to
					// 1. The Forge helper then puts it into the player's inventory, or drops it
					// near the player if there is no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GUYANA.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(player, _setstack);
				}
			}
			// Colors are tried in a fixed order, white first and purple last, and the !baseFlag
			// guard ends the chain at the first hit. For example, a player holding both a red and
			// a blue flag loses the red one, because red is checked before blue.
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes items whose item type equals the base flag's. The count argument is
					// 1, so at most one is taken, and a container from the player's f_36095_ menu
					// is passed in as well.
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
		}
		// baseFlag is false here only when no color matched. Neither pass changed the inventory in
		// that case, so the second pass just repeats the same failed checks.
		if (!baseFlag) {
			// The message is sent only when the level reports it is not client-side, so it does
			// not depend on which side calls execute.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in three of the player's inventory lists
	 * compares as the same item as stack, using ItemStack's static comparison. It returns false
	 * for any non-player entity.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Gathers the three lists so that one nested loop can scan all of them in order.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> nonNullList : combined) {
				for (ItemStack itemstack : nonNullList) {
					// Empty slots are skipped before the comparison, so an empty stack never
					// counts as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
