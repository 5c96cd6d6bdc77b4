/*
 * Trades one coloured base flag from a player's inventory for one FLAG_OF_FLAGS_THAT_REPRESENT_VAR
 * block item. execute runs a two-pass loop. The first pass removes the first of sixteen colours
 * that hasEntityInInventory finds, and the second pass gives the result item through Forge's
 * ItemHandlerHelper. A single local boolean, hasBaseFlag, links the removal, the reward and the
 * closing chat message. Because the helper answers false for anything that is not a Player, other
 * entities pass through with no effect.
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

public class FlagsThatRepresentVarSetProcedure {

	/**
	 * A null entity returns immediately. The checks run in a fixed order: white, light grey, grey,
	 * black, brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta,
	 * purple. Once one matches, the !hasBaseFlag guard stops the rest, so one call removes at most
	 * one flag. For example, with grey and pink present, grey is taken and pink stays.
	 */
	public static void execute(Entity entity) {
	    if (entity == null)
	        return;

	    boolean hasBaseFlag = false;

	    hasBaseFlag = false;
	    // First pass takes one base flag, second pass hands out the resulting flag
	    for (int i = 0; i < 2; i++) {
	    	// Placed ahead of the checks so it stays idle on the first pass. On the second pass it
	    	// gives exactly one result item, and only when the first pass took a colour.
	    	if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT_VAR.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer fills free inventory space and drops whatever does not fit at
				// the player, so the reward still appears with a full inventory.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
	        }
	    	
	        // Presence is tested with ItemStack.m_41656_ against a new stack of this colour.
	        // Removal then targets stacks whose m_41720_ result is == to this colour's, passing 1
	        // and the player's f_36095_.m_39730_().
	        if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
	            // This check always succeeds here, since hasEntityInInventory only returns true
	            // for a Player.
	            if (entity instanceof Player _player) {
	                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
	                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	            }

	            // After this assignment, the remaining checks in this pass and all checks in the
	            // next pass are skipped, and the give block at the top of the loop becomes active.
	            hasBaseFlag = true;
	        }

	        // Only evaluated when no earlier colour matched. The later blocks share this shape, so
	        // a colour's priority depends only on its position in the chain.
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

	        // Purple has the lowest priority and is removed only if the fifteen earlier colours
	        // are all absent.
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
	        // Reached only when neither pass found a colour. Nothing is sent when m_5776_ on
	        // m_9236_() returns true; otherwise the text goes to m_5661_ with false.
	        _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	    }
	}
	
	/**
	 * Searches the player's f_35974_, f_35975_ and f_35976_ lists in turn, stopping with true at
	 * the first non-empty stack that ItemStack.m_41656_ pairs with itemstack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// A stack for which m_41619_ returns true never reaches the comparison.
					if (!stack.m_41619_()) {
						if (ItemStack.m_41656_(stack, itemstack))
							return true;
					}
				}
			}
		}
		// Returning false here for non-players, or when no stack matched, leaves execute's
		// hasBaseFlag false for this colour.
		return false;
	}
}
