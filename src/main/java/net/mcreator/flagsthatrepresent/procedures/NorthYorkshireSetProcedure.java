/*
 * Turns one plain coloured flag from a player's inventory into a Northamptonshire flag. execute
 * runs a two-pass loop that shares the local baseApplied flag. On the first pass it walks sixteen
 * base colours in a fixed order, asks hasEntityInInventory whether each is carried, and requests
 * removal of a single item of the first colour found. On the second pass the set flag makes it
 * give the county flag instead. If no base colour is carried, both passes find nothing, no items
 * move, and the player gets a chat message; non-player entities are never changed.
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

/**
 * Has only static members, so callers use execute directly and nothing carries over between calls.
 */
public class NorthYorkshireSetProcedure {
   /**
    * A null entity is ignored. The county flag is given only after a base colour was found and its
    * removal requested, so a call either trades one base item for one county flag or changes
    * nothing.
    */
   public static void execute(Entity entity) {
      if (entity != null) {
         // Set once a base colour is found, and it gates every later colour check in the same pass
         // so at most one base item is taken. It is also the only thing that switches the second
         // pass over to handing out the reward.
         boolean baseApplied = false;
         baseApplied = false;

         // The first pass consumes one base flag, the second pass hands out the county flag.
         for(int i = 0; i < 2; ++i) {
            // This check sits above the colour checks, so on the first pass baseApplied is still
            // false here. The reward therefore cannot be handed out before a base item has been
            // removed.
            if (baseApplied && entity instanceof Player _player) {
               // The copied stack has its count pinned to one, so each successful call grants
               // exactly one flag.
               ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_YORKSHIRE.get()).m_41777_();
               _setstack.m_41764_(1);
               // The Forge helper puts the stack into the player's inventory and drops it at the
               // player when there is no room, so a full inventory does not lose the reward.
               ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }

            // White is tested first, so it wins when several base colours are carried. For
            // example, a player holding red and blue flags loses one red, because red is tested
            // before blue and the set flag then skips the blue test.
            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  // The predicate matches on item identity alone, so any white flag stack
                  // qualifies. The count argument of 1 caps removal at a single item, even across
                  // several white stacks.
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               // Set as soon as the carried check has passed. The second pass relies on this flag
               // alone to decide whether to give the county flag.
               baseApplied = true;
            }

            // Each later block repeats the white pattern for one colour. The !baseApplied guard
            // means a colour is tested only when every earlier colour was missing, which gives a
            // strict priority list ending at purple.
            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }

            // Purple is the last candidate. If it also fails on the first pass, baseApplied stays
            // false and the second pass repeats all sixteen checks against the unchanged
            // inventory, so they fail again.
            if (!baseApplied && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                  _player.m_150109_().m_36022_((currentStack) -> {
                     return _setstack.m_41720_() == currentStack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               baseApplied = true;
            }
         }

         // Reached with baseApplied false only when neither pass found a base colour. The chat
         // message is sent only when the player's level is not client-side, and the leading § code
         // colours the line.
         if (!baseApplied && entity instanceof Player player && !player.m_9236_().m_5776_()) {
            player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
         }

      }
   }

   /**
    * Reports whether a player carries a non-empty stack matching targetStack. Any other entity
    * type yields false, which is why execute never moves items for non-players.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack targetStack) {
      if (entity instanceof Player player) {
         Inventory inventory = player.m_150109_();
         // The inventory's three slot lists are wrapped in one list, so a single nested loop scans
         // them in order and stops at the first match.
         List<NonNullList<ItemStack>> allSlots = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

         for (List<ItemStack> section : allSlots) {
            for (ItemStack stack : section) {
               // Empty slots are skipped before the comparison, so an empty placeholder stack
               // never counts as a match.
               if (!stack.m_41619_() && ItemStack.m_41656_(stack, targetStack)) {
                  return true;
               }
            }
         }
      }

      // Both non-players and players without a matching stack end up here.
      return false;
   }
}
