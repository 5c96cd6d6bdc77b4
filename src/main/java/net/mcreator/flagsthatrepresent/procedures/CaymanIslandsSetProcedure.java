/*
 * Trades one plain colored flag from a player's inventory for one Cayman Islands flag. execute
 * loops twice. The first pass walks sixteen base colors in a fixed order, checks each with
 * hasEntityInInventory, takes one of the first color found and sets hasBaseFlag. The second pass
 * reads that boolean and gives the new flag. That boolean is the only state the passes share; if
 * it stays false, a chat notice is shown instead of any trade.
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
 * Has no fields and only static methods, so every call works from its own local hasBaseFlag and no
 * state carries over between calls.
 */
public class CaymanIslandsSetProcedure {
   /**
    * Returns at once on null. A non-Player entity passes the null test, but the helper yields
    * false for it and every Player guard fails, so nothing is removed, given or reported.
    */
   public static void execute(Entity entity) {
      if (entity != null) {
         // Becomes true once a base flag has been taken in this call. It then blocks every later
         // color check and turns on the give step.
         boolean hasBaseFlag = false;
         hasBaseFlag = false;

         // First pass consumes one base flag; second pass gives the set flag if one was consumed.
         for(int i = 0; i < 2; i++) {
            // Placing the give step above the checks keeps the trade one-for-one. Pass 0 sees
            // false and gives nothing; pass 1 sees true and gives once. Moved below the checks, it
            // would also fire in pass 0 right after the removal, so the player would receive two
            // flags.
            if (hasBaseFlag && entity instanceof Player _player) {
               // A fresh stack of the flag is made for each give, and the following line sets its
               // count to 1, so the result is always a single item.
               ItemStack setStack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CAYMAN_ISLANDS.get())).m_41777_();
               setStack.m_41764_(1);
               // giveItemToPlayer inserts into the player's inventory and drops the stack in the
               // world if it cannot fit, so the new flag is not lost on a full inventory.
               ItemHandlerHelper.giveItemToPlayer(_player, setStack);
            }

            // Colors are checked in this order and the first match wins. Example: a player with
            // yellow and pink flags fails white through orange, then yellow matches and sets the
            // flag. Lime through purple are then skipped, so one yellow flag is used and the pink
            // flags are untouched.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  // With a limit of 1, only one item is taken even from a full stack, so 12 white
                  // flags become 11. The player's menu crafting slots are passed in as well.
                  _player.m_150109_().m_36022_((stack) -> {
                     // Only the item of each stack is compared, so stacks of the same flag match
                     // regardless of count or other data.
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               // Set right after removal so that later colors in this pass fail their !hasBaseFlag
               // test and pass 1 gives the flag.
               hasBaseFlag = true;
            }

            // Every color follows the same shape. Any added color needs the same !hasBaseFlag
            // guard, or one call could consume two base flags for a single Cayman Islands flag.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                  _player.m_150109_().m_36022_((stack) -> {
                     return stackToRemove.m_41720_() == stack.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               // Last of the sixteen colors. When nothing matched in pass 0, pass 1 repeats all
               // the checks on an unchanged inventory and again finds nothing, so the flag stays
               // false.
               hasBaseFlag = true;
            }
         }

         // True only when no base color was found. The message also requires the m_5776_ check on
         // the player's level to return false.
         if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            // The § code styles the literal text. Passing false to m_5661_ shows it as a normal
            // message rather than on the alternate display.
            _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
         }

      }
   }

   /**
    * Looks through the inventory lists f_35974_, f_35975_ and f_35976_ for a non-empty stack
    * matching the given one. Any entity that is not a Player returns false.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
      if (entity instanceof Player _player) {
         Inventory inv = _player.m_150109_();
         // The three lists are wrapped in an immutable list only so that one nested loop can walk
         // them in a fixed order.
         List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

         // Stops at the first matching slot, so later lists are read only when the earlier ones
         // held no match.
         for(List<ItemStack> compartment : compartments) {
            for(ItemStack inventoryStack : compartment) {
               // Empty slots are ruled out first. The compared stack is always a new stack of one
               // flag block, so the match depends on that stack's item.
               if (!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, stack)) {
                  return true;
               }
            }
         }
      }

      // Reached for entities that are not Players, or when no list holds a matching non-empty
      // stack.
      return false;
   }
}
