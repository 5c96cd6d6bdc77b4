/*
 * Turns one plain coloured flag in a player's inventory into a single Greater London flag. execute
 * checks sixteen colour flags in a fixed order, removes one of the first colour the player holds
 * and records success in the local hasBaseFlag, then hands out the finished flag on the next loop
 * pass. hasEntityInInventory answers each presence check by walking the player's inventory
 * compartments. A player who holds none of the colours gets a chat message instead.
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

public class GreaterLondonSetProcedure {
 /**
  * Accepts any entity, but only a Player can lose a base flag, get the finished flag or see the
  * message, so other entities pass through with no effect.
  */
 public static void execute(Entity entity) {
  if (entity == null)
   return;
  // Set by whichever colour check succeeds first; it both skips the later checks and gates the
  // reward on the following pass.
  boolean hasBaseFlag = false;
  hasBaseFlag = false;
  // First pass consumes one base flag, second pass hands out the finished flag
  for (int index0 = 0; index0 < 2; index0++) {
   // The reward check comes before the colour checks, so in the pass that removes a base flag it
   // is still false and nothing is given yet; placed after them, both passes would see true and
   // give two flags for one base flag.
   if (hasBaseFlag) {
    if (entity instanceof Player _player) {
     // Built from the Greater London flag block with its count set to 1 on the next line, so each
     // successful call hands out exactly one flag.
     ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GREATER_LONDON.get()).m_41777_();
     setStack.m_41764_(1);
     // Forge's helper inserts the stack into the player's inventory and drops it at the player
     // when there is no room.
     ItemHandlerHelper.giveItemToPlayer(_player, setStack);
    }
   }
   // Checks run from white to purple, each guarded by !hasBaseFlag, so only the first colour held
   // is taken. Example: holding red and blue, pass 0 finds no white through brown, removes one red
   // and sets the flag, and the blue check is skipped; pass 1 gives one Greater London flag and
   // skips every check.
   if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
    if (entity instanceof Player _player) {
     ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
     // The removal predicate matches by item alone with a count of 1, while presence was tested
     // with ItemStack.m_41656_ in hasEntityInInventory.
     _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
    }
    // Reached only when hasEntityInInventory returned true, which needs a Player.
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
   if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
    if (entity instanceof Player _player) {
     ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
     _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
    }
    hasBaseFlag = true;
   }
  }
  // False after both passes means no colour was found, since any removal sets the flag before the
  // second pass.
  if (!hasBaseFlag) {
   // Sent only when m_5776_ on the player's level returns false.
   if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
    _player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
   }
  }
 }

 /**
  * Returns true at the first non-empty stack in any of the three compartments that
  * ItemStack.m_41656_ reports as matching the pattern stack.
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
  // Also the result for any entity that is not a Player.
  return false;
 }
}
