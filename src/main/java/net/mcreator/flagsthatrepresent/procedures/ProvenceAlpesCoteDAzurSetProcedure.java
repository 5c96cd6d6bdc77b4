/*
 * Turns one plain colored flag from a player's inventory into a Provence-Alpes-Côte d'Azur flag.
 * execute loops twice. The first pass tries sixteen colored flags in a fixed order, removes one
 * unit of the first one present and sets a local flag. The second pass sees that flag and gives
 * one finished flag. Each color check first asks hasEntityInInventory whether the player holds
 * that color. If nothing matched, a message goes to the player's chat, and only when the call runs
 * on the server side.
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

public class ProvenceAlpesCoteDAzurSetProcedure {
   /**
    * Returns at once on null. For any entity that is not a player, every presence check is false,
    * so no item moves and no message is sent.
    */
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         // Carries the result of pass one into pass two. It is set at most once, and once set it
         // short-circuits all remaining color checks in both passes.
         boolean hasBaseFlag = false;
         hasBaseFlag = false;

         // First pass consumes one base flag, second pass hands out the finished flag
         for (int index0 = 0; index0 < 2; index0++) {
            // False throughout pass one, so the finished flag is never given before a base flag
            // has been removed. It fires once, at the start of pass two.
            if (hasBaseFlag && entity instanceof Player _player) {
               // Built fresh from the finished flag block's item, copied and set to exactly one.
               // Forge's helper inserts it and drops it at the player when the inventory is full.
               ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_PROVENCE_ALPES_COTE_D_AZUR.get()).m_41777_();
               _setstack.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }

            // First link of the color chain. Every link checks !hasBaseFlag first, so at most one
            // color is ever consumed per call, whichever comes earliest in the order white, light
            // grey, grey, black, brown, red, orange, yellow, lime, green, cyan, blue, light blue,
            // pink, magenta, purple.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               if (entity instanceof Player) {
                  // The predicate matches any stack whose item is the same object as the white
                  // flag's item. One unit is removed, and the player's inventory-menu crafting
                  // slots are also handed to the removal call.
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               // Only reachable after a true presence check, which requires a player, so the
               // instanceof test just above never fails here.
               hasBaseFlag = true;
            }

            // Reached only if white was not found; the fourteen blocks after it follow the same
            // check, remove and set pattern for their colors.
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

            // Red is sixth. Example: a player holding an orange flag and a red flag loses one red
            // flag, because red is tried before orange, which is seventh.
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

            // Blue is twelfth, so a blue flag is used only when all eleven earlier colors are
            // missing.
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

            // Purple is the sixteenth and final color tried; nothing after it can set the flag on
            // this pass.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
               if (entity instanceof Player) {
                  ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                  ((Player)entity).m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, ((Player)entity).f_36095_.m_39730_());
               }

               // If purple is missing too, pass two runs the same sixteen checks again, and the
               // flag stays false when they all fail.
               hasBaseFlag = true;
            }
         }

         // Only a player on the server side is told; a client-side call with no base flag ends
         // silently.
         if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            // The message text carries a section-sign formatting prefix, and false routes it to
            // chat, not the action bar.
            _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
         }
      }
   }

   /**
    * Searches three inventory lists of the player, returning true as soon as a non-empty stack
    * matches the probe under ItemStack's static comparison.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
      if (entity instanceof Player _player) {
         Inventory _inv = _player.m_150109_();
         List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);

         for (List<ItemStack> list : _items) {
            for (ItemStack _stack : list) {
               // Empty slots are passed over before any comparison.
               if (!_stack.m_41619_() && ItemStack.m_41656_(_stack, itemstack)) {
                  return true;
               }
            }
         }
      }

      // Returned for non-players and for players where no stack in the three lists matched.
      return false;
   }
}
