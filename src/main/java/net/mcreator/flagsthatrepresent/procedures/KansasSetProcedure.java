/*
 * Trades one plain colored flag from a player's inventory for one Kansas flag item. execute runs
 * two loop passes that share the local hasBaseFlag. Pass one looks through sixteen colors in a
 * fixed order and removes one flag of the first color found. Pass two then hands out the Kansas
 * flag, but only if pass one succeeded. hasEntityInInventory answers each presence question by
 * scanning the player's slot lists. If no color is found, the inventory is left as it was and the
 * player is told "No base flag found!".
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

public class KansasSetProcedure {
	/**
	 * Returning early on null keeps every later step from reading an inventory. A non-player
	 * entity passes this check, but every color test fails for it, so the method ends without
	 * changes or a message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag ties the two passes together. The color checks set it, and the give step at
		// the top of the next pass and the message test after the loop read it.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// first pass consumes one base flag, second pass hands out the Kansas flag
			for(int index0 = 0; index0 < 2; index0++) {
				// Because this step comes first in the loop body, it can only fire on the second
				// pass, after a color was taken on the first. Trace with only a purple flag: pass
				// one skips this step, fails white through magenta, removes the purple flag and
				// sets the flag. Pass two gives one Kansas flag and skips all sixteen checks.
				if (hasBaseFlag && entity instanceof Player _player) {
					  // One Kansas flag is given per successful call. giveItemToPlayer drops
					  // anything that does not fit into the inventory near the player, so the
					  // trade completes even when the inventory is full.
					  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KANSAS.get()).m_41777_();
						_setstack.m_41764_(1);
						
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					 } 
				// Priority runs top to bottom, white first and purple last. The !hasBaseFlag guard
				// means the first match wins and later colors are skipped. Example: with a grey
				// and a pink flag present, only grey is taken.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// This inner match always succeeds here, because hasEntityInInventory is true
					// only for a Player. The same applies to each block below.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						int _amount = 1;
						// Removal matches slots by item rather than by the exact stack created
						// above. Exactly one flag is consumed per call, since later blocks are
						// blocked by the guard.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					// From here on, the remaining colors in this pass are skipped, and the next
					// pass performs the give.
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				// Purple is checked last. A player holding purple together with any other listed
				// color keeps the purple flag.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
		}
		// The flag is still false only when no listed color was found. Both passes then ran all
		// sixteen scans, so this path costs thirty-two inventory walks.
		if (!hasBaseFlag) {
			// The text is sent only to a Player, and only when the level call returns false. On
			// this path no item was removed or given.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the three slot lists is accepted by
	 * ItemStack.m_41656_ against the template stack. Each call builds a fresh template, so nothing
	 * is shared between calls.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// The three lists are walked in this order, and the search stops at the first match,
			// so a flag found in an early list ends the search before the later lists are read.
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> _inventory : _allInventories)
				for (ItemStack stackiterator : _inventory)
					if (!stackiterator.m_41619_() && ItemStack.m_41656_(stackiterator, itemstack))
						return true;
		}
		// Returns false for non-players and for players with no matching stack. Empty stacks never
		// count as a match, even before the comparison is made.
		return false;
	}
}
