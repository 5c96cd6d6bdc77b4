/*
 * Converts one plain coloured flag held by a player into a single Greater Manchester flag. execute
 * walks sixteen colour flags in priority order, takes one of the first colour present and sets its
 * local hasBaseFlag, and on the second loop pass gives the finished flag. Presence for each colour
 * comes from hasEntityInInventory, which scans the player's inventory lists. No state outlives a
 * call; with no colour found the player is told so in chat.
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

public class GreaterManchesterSetProcedure {
 /**
  * A null entity returns at once; a non-Player entity runs both passes without removing, giving or
  * messaging anything.
  */
 public static void execute(Entity entity) {
  if (entity == null)
   return;
  // Shared by both loop passes: false during the pass that searches, true in the pass that
  // rewards.
  boolean hasBaseFlag = false;
  hasBaseFlag = false;
  // First pass consumes one base flag, second pass hands out the finished flag
  for (int index0 = 0; index0 < 2; index0++) {
   // Ordering matters: testing here, before any colour check in the same pass, delays the reward
   // to pass 1, so one base flag yields one Greater Manchester flag rather than two.
   if (hasBaseFlag) {
    if (entity instanceof Player _player) {
     // A new Greater Manchester flag stack, its count forced to 1 below.
     ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GREATER_MANCHESTER.get()).m_41777_();
     setStack.m_41764_(1);
     // The Forge helper adds the stack to the inventory, or drops it at the player when the
     // inventory is full.
     ItemHandlerHelper.giveItemToPlayer(_player, setStack);
    }
   }
   // First of sixteen checks; each is skipped once hasBaseFlag is true, so at most one flag is
   // removed per call. Example: a player holding only a purple flag fails the fifteen earlier
   // checks in pass 0, loses one purple flag, and receives the Greater Manchester flag in pass 1.
   if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
    if (entity instanceof Player _player) {
     ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
     // Removes up to 1 stack item whose item equals the colour's item; hasEntityInInventory
     // confirmed its presence just before.
     _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
    }
    hasBaseFlag = true;
   }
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
   // When none of the sixteen colours is present, both passes run every check and hasBaseFlag
   // stays false.
   if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
    if (entity instanceof Player _player) {
     ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
     _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
    }
    hasBaseFlag = true;
   }
  }
  // Checked only after the loop, so the message appears once per call, not once per pass.
  if (!hasBaseFlag) {
   // Only a Player receives the text, and only when m_5776_ on its level is false.
   if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
    _player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
   }
  }
 }

 /**
  * Searches the three inventory compartments in turn and stops at the first non-empty stack that
  * ItemStack.m_41656_ matches against the given pattern; non-Player entities fall through to
  * false.
  */
 private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
  if (entity instanceof Player player) {
   Inventory inventory = player.m_150109_();
   List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
   for (List<ItemStack> list : compartments) {
    for (ItemStack stack : list) {
     if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
      return true;
     }
    }
   }
  }
  return false;
 }
}
