/*
 * Trades one plain colored flag held by a player for one Umbria flag. execute tests sixteen
 * base-flag items in a fixed order through hasEntityInInventory, deletes one unit of the first one
 * found and sets the local baseFlag. On the next loop pass, that flag causes the new flag to be
 * given. If nothing is found, a red chat message is sent from the server side. Any entity that is
 * not a player passes every check without effect and gets no message.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Stateless; all work depends only on the entity handed to execute, so calls do not affect each
 * other through this class.
 */
public class UmbriaSetProcedure {
   /**
    * Items are only moved for a Player: presence checks, removal and the hand-out each require the
    * entity to be one.
    */
   public static void execute(Entity entity) {
      // A null entity ends the call immediately, with no inventory access and no message.
      if(entity == null) {
         return;
      } else {
         // Carried across both loop passes. It turns true once a base flag has been removed and
         // never turns back. From then on it stops further removals and lets the give block at the
         // top of the loop run.
         boolean baseFlag = false;
         baseFlag = false;

         // First pass consumes one base flag, second pass hands out the new flag.
         for(int i = 0; i < 2; ++i) {
            // Placed ahead of the checks, so it cannot run on pass 0, when baseFlag is still
            // false. It runs on pass 1 only after a removal on pass 0. A removal on pass 1 would
            // leave no pass to give in, so a call yields at most one Umbria flag.
            if(baseFlag && entity instanceof Player) {
               Player player = (Player)entity;
               // Builds a new stack of the Umbria flag, copies it and fixes the count at 1, so a
               // single item is handed over.
               ItemStack setStack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UMBRIA.get())).m_41777_();
               setStack.m_41764_(1);
               // Forge's helper inserts the stack into the player's inventory and drops any
               // remainder in the world beside the player, so the reward survives a full
               // inventory.
               ItemHandlerHelper.giveItemToPlayer(player, setStack);
            }

            // Priority order is white, light grey, grey, black, brown, red, orange, yellow, lime,
            // green, cyan, blue, light blue, pink, magenta, purple. Example: with 1 white and 4
            // green flags, the white one is taken first (0 left). All green are kept because later
            // checks see baseFlag true, and pass 1 hands over one Umbria flag.
            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  // Deletes up to one item whose Item equals the white flag's, looking through the
                  // inventory and the player's crafting grid slots. Only the Item is compared, so
                  // tagged stacks are removed too.
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               // Set after the deletion, so the remaining checks in this pass and all of the next
               // pass leave the inventory alone.
               baseFlag = true;
            }

            // Each later block has the same shape. Its !baseFlag guard ensures only one flag is
            // consumed when several colors are present.
            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }

            // Final candidate. If no purple flag is present either, baseFlag is still false after
            // both passes and the message below is shown.
            if(!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseFlag = true;
            }
         }

         // Runs only when neither pass found any of the sixteen base flags; after a successful
         // trade baseFlag is true and no message appears.
         if(!baseFlag && entity instanceof Player) {
            Player _player = (Player)entity;
            // Not sent from a client-side level. Passing false routes the text to chat instead of
            // the action bar.
            if(!_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
         }

      }
   }

   /**
    * True if some non-empty stack in the player's inventory lists holds the same item as stack;
    * counts are not compared, and non-player entities always give false.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
      if(entity instanceof Player) {
         Player _player = (Player)entity;
         Inventory inv = _player.m_150109_();
         // Iterates three inventory lists in sequence. Crafting grid slots are not part of this
         // search, although the removal in execute covers them.
         Iterator compartmentIterator = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_).iterator();

         while(compartmentIterator.hasNext()) {
            List<ItemStack> items = (List)compartmentIterator.next();
            Iterator stackIterator = items.iterator();

            while(stackIterator.hasNext()) {
               ItemStack itemstack = (ItemStack)stackIterator.next();
               // Empty slots are passed over before comparing, and the first matching stack
               // returns true at once, ending both loops.
               if(!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
                  return true;
               }
            }
         }
      }

      // The result for non-players and for inventories where no non-empty stack matched.
      return false;
   }
}
