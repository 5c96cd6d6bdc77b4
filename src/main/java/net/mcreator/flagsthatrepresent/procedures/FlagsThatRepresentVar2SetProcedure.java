/*
 * Trades one coloured base flag from a player's inventory for one
 * FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2 block item. execute checks sixteen colours in a fixed order,
 * using hasEntityInInventory to test each one. It removes the first colour present, then on the
 * second pass of the same two-pass loop hands over the result item through Forge's
 * ItemHandlerHelper. The local hasBaseFlag carries the outcome from the first pass into the second
 * pass and into the final chat message. hasEntityInInventory returns false for any entity that is
 * not a Player, so such entities lose nothing, gain nothing and get no message.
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

public class FlagsThatRepresentVar2SetProcedure {

	/**
	 * Returns at once on null. Every colour check is guarded by !hasBaseFlag, so at most one
	 * colour is taken per call, and the first match wins in this order: white, light grey, grey,
	 * black, brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta,
	 * purple. For example, a player holding a red flag and a blue flag reaches the red check first
	 * and keeps the blue one.
	 */
	public static void execute(Entity entity) {
	    if (entity == null)
	        return;

	    boolean hasBaseFlag = false;

	    hasBaseFlag = false;
	    // First pass takes one base flag, second pass hands out the resulting flag
	    for (int i = 0; i < 2; i++) {
	    	// This block sits before the colour checks, so it cannot fire on the first pass, where
	    	// hasBaseFlag is still false. On the second pass it fires only if the first pass took
	    	// a colour, which means one reward per successful call.
	    	if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer inserts the stack into the player's inventory and drops it at
				// the player when there is no room, so a full inventory does not swallow the
				// reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
	        }
	    	
	        // The lookup compares with ItemStack.m_41656_ against a fresh stack of this colour.
	        // The removal below matches any inventory stack whose m_41720_ result is == to this
	        // colour's, and passes 1 and the player's f_36095_.m_39730_() along.
	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
	            // hasEntityInInventory already returned true, which it only does for a Player, so
	            // this pattern always binds here.
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            // Setting the flag skips every later colour check in this pass, skips all checks
	            // in the second pass, and switches on the reward block at the top of the loop.
	            hasBaseFlag = true;
	        }

	        // Reached only when white was absent. Each following block repeats this pattern, so a
	        // new colour's priority is set purely by where its block is placed in the chain.
	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }

	        // Purple is checked last, so it is taken only when none of the other fifteen colours
	        // is present.
	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            hasBaseFlag = true;
	        }
	    }

	    // If no base flag found, notify player
	    if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
	        // This runs only when the first pass found no colour; the second pass re-ran every
	        // check and found none either. The message is skipped when m_5776_ on the player's
	        // m_9236_() returns true, and false is passed to m_5661_ unchanged.
	        _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	    }
	}
	
	/**
	 * Walks the three lists f_35974_, f_35975_ and f_35976_ of the player's inventory in that
	 * order. It returns true at the first non-empty stack for which ItemStack.m_41656_(stack,
	 * itemstack) holds, and false when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Stacks for which m_41619_ returns true are skipped before the comparison is
					// made.
					if (!stack.m_41619_()) {
						if (ItemStack.m_41656_(stack, itemstack))
							return true;
					}
				}
			}
		}
		// Non-player entities and inventories with no matching stack both end here, which is why
		// execute neither removes nor gives anything in those cases.
		return false;
	}
}
