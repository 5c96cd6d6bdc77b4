/*
 * Trades one plain colored flag from a player's inventory for one
 * FLAG_OF_CHINA_REPUBLIC_NAVAL_JACK item. execute runs a two-pass loop. The first pass asks
 * hasEntityInInventory about sixteen colored flag blocks in a fixed order, and the first one
 * present is passed to the inventory's m_36022_ call and sets baseFound. The second pass sees
 * baseFound and gives the naval jack through ItemHandlerHelper. baseFound is the only state
 * carried between passes, and if no color matches, a Player gets a chat message instead.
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

public class ChinaRepublicNavalJackSetProcedure {
	/**
	 * Accepts any entity, but only a Player can change anything. For another entity,
	 * hasEntityInInventory always returns false, no item is given, and the final message also
	 * requires a Player, so the call has no effect. A null entity returns at once.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseFound = false;
		// Both assignments leave baseFound false before the loop, which the loop relies on:
		// iteration 0 does the lookup and iteration 1 does the reward. Example: a player holding a
		// red and a blue flag has white through brown skipped, red matched and baseFound set in
		// pass 0, so blue is never checked; pass 1 then gives one naval jack.
		baseFound = false;
		// Loop through from 0 to 1
		for (int index0 = 0; index0 < 2; index0++) {
			// Check if we've already found the base flag
			if (baseFound) {
				// Give a flag item to the player
				if (entity instanceof Player _player) {
					// Reached only on the second pass after a color matched in the first, so at
					// most one jack is produced per call. The new stack goes through m_41777_ and
					// m_41764_(1) before it is handed over.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC_NAVAL_JACK.get()).m_41777_();
					_setstack.m_41764_(1);
					// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's
					// inventory and drops whatever does not fit near the player, so a full
					// inventory still receives the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Check for specific flag items in the player's inventory in order of priority
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Remove the item from the player's inventory
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches any stack whose m_41720_ result is the same object, by
					// reference, as the white flag's, and 1 is passed as the count. The third
					// argument comes from the player's f_36095_ through m_39730_.
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				// Setting baseFound here stops every later color check in this pass and triggers
				// the give step at the top of the next pass.
				baseFound = true; // Mark the base flag as found
			}
			// Repeat the same process for other flag items
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				// Purple is the last color tried. If nothing matched in pass 0, nothing was handed
				// to m_36022_, so pass 1 repeats all sixteen checks against the same inventory,
				// finds nothing, and gives no item.
				baseFound = true;
			}
		}
		// If no base flag was found, send a message to the player
		if (!baseFound && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Sent only when no color matched and m_5776_ on the player's m_9236_ returns false.
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack, across three lists of the player's Inventory, for
	 * which ItemStack.m_41656_ reports a match with the given stack. It returns false for a
	 * non-Player entity or when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// ImmutableList.of bundles f_35974_, f_35975_ and f_35976_ so that one nested loop
			// scans them in that order and can stop at the first hit.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack2 : list) {
					// m_41619_ is tested first so that empty slots are skipped before the
					// comparison is made.
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack)) {
						return true;
					}
				}
			}
		}
		// Also reached for every non-Player entity, which makes execute skip all sixteen colors.
		return false;
	}
}
