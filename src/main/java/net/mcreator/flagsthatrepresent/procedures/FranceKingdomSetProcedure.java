/*
 * Swaps one plain coloured base flag from a player's inventory for a FLAG_OF_FRANCE_KINGDOM item.
 * execute walks sixteen colours in a fixed order through hasEntityInInventory, takes one of the
 * first colour present and records that in a local boolean. A second loop pass reads the boolean
 * and gives the finished flag. When no colour is found, the player is sent a chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class FranceKingdomSetProcedure {
   /**
    * Only a Player is ever affected: for other entities hasEntityInInventory reports false,
    * baseFlag stays false, and every Player-guarded branch is skipped.
    */
   public static void execute(Entity entity) {
      // Null input ends the call immediately, with no items moved and nothing sent.
      if (entity == null) {
         return;
      } else {
         // baseFlag ties the two passes together: it flips to true only after a base flag has been
         // taken, and only then is the reward handed out.
         boolean baseFlag = false;
         baseFlag = false;

         // First pass consumes one base flag, second pass hands out the finished flag.
         for(int i = 0; i < 2; ++i) {
            // On pass 0 baseFlag is always false at this point, so giving happens at the start of
            // pass 1 at the earliest. Example: a player holding a green flag loses it on pass 0
            // and gets one kingdom flag here on pass 1. Because the loop ends at i = 2, at most
            // one reward is given per call.
            if (baseFlag && entity instanceof Player) {
               Player _player = (Player)entity;
               // The new stack wraps the FLAG_OF_FRANCE_KINGDOM block's item; m_41777_() and then
               // m_41764_(1) are applied before it is given.
               ItemStack giveFlag = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FRANCE_KINGDOM.get())).m_41777_();
               giveFlag.m_41764_(1);
               // Forge's giveItemToPlayer inserts the stack into the inventory, or drops it near
               // the player when there is no room.
               ItemHandlerHelper.giveItemToPlayer(_player, giveFlag);
            }

            // White has top priority. Each colour test requires !baseFlag, so after the first
            // match no further colour is checked or removed on either pass. A player carrying
            // black and orange flags loses only the black one, since black comes earlier in the
            // list.
            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  // Removal selects stacks whose m_41720_() result is identical (==) to that of
                  // stackToRemove, passing 1 and the player's f_36095_.m_39730_() along.
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               // The flag is set after the Player branch, which always runs here, because a true
               // result from hasEntityInInventory implies a Player.
               baseFlag = true;
            }

            // Light grey is looked at only when white was absent; each later colour follows the
            // same first-match rule.
            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            // If a player holds only a red and a cyan flag, all earlier checks fail and red is
            // taken here. The cyan check later is skipped because baseFlag became true.
            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            // Purple closes the list. If it also misses, pass 1 repeats all sixteen checks with
            // baseFlag still false, finds nothing again, and the loop exits.
            if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return stackToRemove.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }
         }

         // Reaching this with baseFlag false means no colour was found on either pass, so a
         // successful conversion never triggers the message.
         if (!baseFlag && entity instanceof Player) {
            Player _player = (Player)entity;
            // The message "No base flag found!" goes out only when m_5776_() on the player's
            // m_9236_() is false; m_5661_ receives false as its second argument.
            if (!_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
            }
         }

      }
   }

   /**
    * Answers whether a Player holds a non-empty stack that ItemStack.m_41656_ matches against
    * target; every non-Player gives false.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack target) {
      if (entity instanceof Player player) {
         // Puts the player's m_150109_() lists f_35974_, f_35975_ and f_35976_ into one immutable
         // list so the loops below search them in that order.
         List<NonNullList<ItemStack>> compartments = ImmutableList.of(player.m_150109_().f_35974_, player.m_150109_().f_35975_, player.m_150109_().f_35976_);
         Iterator compartmentIterator = compartments.iterator();

         while(compartmentIterator.hasNext()) {
            List<ItemStack> compartment = (List)compartmentIterator.next();
            Iterator itemIterator = compartment.iterator();

            while(itemIterator.hasNext()) {
               ItemStack itemInCompartment = (ItemStack)itemIterator.next();
               // Stacks with m_41619_() true are passed over without comparing, and the first
               // match returns immediately, so the remaining lists are not read.
               if (!itemInCompartment.m_41619_() && ItemStack.m_41656_(itemInCompartment, target)) {
                  return true;
               }
            }
         }
      }

      // Falls through to false for a non-Player, or when no stack in the three lists matched.
      return false;
   }
}
