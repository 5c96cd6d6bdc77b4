/*
 * Trades one plain colored flag from a player's inventory for one FLAG_OF_CHINA_REPUBLIC item.
 * execute loops twice. In the first iteration, sixteen colored flags are tested in a fixed order
 * through hasEntityInInventory, and the first one present is handed to the inventory's m_36022_
 * call and sets baseFound. In the second iteration, baseFound causes the republic flag to be given
 * via ItemHandlerHelper. A Player that holds none of the colors is sent a chat message rather than
 * an item.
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

public class ChinaRepublicSetProcedure {
	/**
	 * Only a Player entity can be affected. Any other entity makes hasEntityInInventory return
	 * false for every color and also fails the Player test on the message, so nothing happens. A
	 * null entity returns immediately.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseFound = false;
		// baseFound must be false when the loop starts so that iteration 0 searches and iteration
		// 1 rewards. Example: with a grey and a purple flag held, white and light grey miss, grey
		// matches in iteration 0 and purple is never looked at, then iteration 1 gives one
		// republic flag.
		baseFound = false;
		// Loop through from 0 to 1
		for (int index0 = 0; index0 < 2; index0++) {
			// Check if we've already found the base flag
			if (baseFound) {
				// Give a flag item to the player
				if (entity instanceof Player _player) {
					// Only runs in iteration 1 after a match in iteration 0, which caps the output
					// at one flag per call. The stack is passed through m_41777_ and m_41764_(1)
					// before delivery.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC.get()).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer adds the stack to the inventory and drops any remainder
					// near the player, so the flag is not lost when slots are full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Check for specific flag items in the player's inventory in order of priority
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Remove the item from the player's inventory
				if (entity instanceof Player _removePlayer) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The lambda selects stacks whose m_41720_ result is the same object, by
					// reference, as the white flag's, with a count argument of 1. The last
					// argument is taken from f_36095_ via m_39730_.
					_removePlayer.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _removePlayer.f_36095_.m_39730_());
				}
				// Once true, every remaining `!baseFound` check in this iteration fails, and the
				// next iteration enters the give branch.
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
				// Purple is checked last. If no color matched in iteration 0, no m_36022_ call was
				// made, so iteration 1 re-checks the same inventory, finds nothing again, and no
				// flag is given.
				baseFound = true;
			}
		}
		// If no base flag was found, send a message to the player
		if (!baseFound && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Shown only when no color matched and m_5776_ on the player's m_9236_ returns false.
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks three lists of the player's Inventory and returns true at the first non-empty stack
	 * that ItemStack.m_41656_ says matches the given stack. A non-Player entity or a failed search
	 * yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three lists are wrapped with ImmutableList.of so that one nested loop can search
			// f_35974_, f_35975_ and f_35976_ in order and return early.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack2 : list) {
					// Empty stacks are ruled out by m_41619_ before m_41656_ is called.
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack)) {
						return true;
					}
				}
			}
		}
		// Non-Player entities fall straight through to this line, so execute never finds a base
		// flag for them.
		return false;
	}
}
