/*
 * Turns one plain colored flag from a player's inventory into a Prince Edward Island flag. execute
 * runs a two-pass loop: the first pass walks a fixed chain of sixteen colored flags, removes one
 * unit of the first color the player holds and sets a shared local flag. The second pass reads
 * that flag and gives one finished flag. hasEntityInInventory is the presence test each link of
 * the chain calls before anything is removed. When no color matched, a chat message is sent, but
 * only from a server-side call.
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

public class PrinceEdwardIslandSetProcedure {
   /**
    * A null entity returns at once. A non-player entity fails every presence check, so nothing is
    * removed, given or reported for it.
    */
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         // Shared by both passes. It stays false until a color is removed; once true, it skips
         // every later color check and unlocks the give at the top of the next pass.
         boolean hasBaseFlag = false;
         hasBaseFlag = false;

         // First pass consumes one base flag, second pass hands out the finished flag
         for (int index0 = 0; index0 < 2; index0++) {
            // This is false on the first pass, so the give can only happen on pass two, after the
            // removal. Because the loop stops after two passes, at most one finished flag is
            // handed out per call.
            if (hasBaseFlag && entity instanceof Player _player) {
               // A fresh stack of the finished flag block's item is copied and forced to a count
               // of one. Forge's helper then puts it into the inventory, dropping it at the player
               // when there is no room.
               ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_PRINCE_EDWARD_ISLAND.get()).m_41777_();
               _setstack.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }

            // Colors are tried in a fixed order, white first and purple last, and each test is
            // guarded by !hasBaseFlag, so only the first color found is taken. Example: a player
            // holding a red flag and a blue flag loses one red flag, because red is sixth and blue
            // twelfth, and keeps the blue one.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               if (entity instanceof Player) {
                  // The removal predicate compares items by identity, so any white flag stack
                  // matches. The count of 1 takes a single unit, and the player's crafting-menu
                  // slots are passed to the removal call along with the inventory.
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               // Reached only when hasEntityInInventory returned true, which needs a player, so
               // the inner player check above always holds here.
               hasBaseFlag = true;
            }

            // Same pattern as white, with the next color. It runs only when white was absent, and
            // each later block repeats it for its own color.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            // Yellow is eighth in the chain; reaching its check with the flag still false means
            // the seven colors above were all missing on this pass.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            // Pink, magenta and purple close the chain. A player holding only a purple flag goes
            // through fifteen failed checks before it is taken.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               // Last link. If purple is also absent, the flag stays false and pass two repeats
               // the whole chain before the loop ends.
               hasBaseFlag = true;
            }
         }

         // The flag is still false here only when neither pass found any of the sixteen colors.
         // The client-side test keeps the message to the server-side call.
         if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            // The literal text starts with a section-sign formatting prefix. Passing false sends
            // it to chat rather than the action bar.
            _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
         }
      }
   }

   /**
    * Walks three of the player's inventory lists in order and returns true on the first non-empty
    * stack that ItemStack's static comparison matches with the probe stack.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
      if (entity instanceof Player _player) {
         Inventory _inv = _player.m_150109_();
         List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);

         for (List<ItemStack> list : _items) {
            for (ItemStack _stack : list) {
               // Empty stacks are skipped before the comparison runs.
               if (!_stack.m_41619_() && ItemStack.m_41656_(_stack, itemstack)) {
                  return true;
               }
            }
         }
      }

      // Non-players and players with no matching stack both end here with false.
      return false;
   }
}
