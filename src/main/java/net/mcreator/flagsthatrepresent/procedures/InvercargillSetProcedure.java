/*
 * Turns one plain colored base flag in a player's inventory into a single Flag of Invercargill.
 * execute checks the base colors in a fixed order and acts on the first one that
 * hasEntityInInventory reports. It then sets foundBase, which lasts across two loop passes: the
 * base is removed in the first pass and the reward is given in the second. When no base is
 * present, the player gets a red chat warning instead. Entities that are not players see no effect
 * at all, because hasEntityInInventory only looks in Player inventories.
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
 * Holds no fields, so each call of execute works only on its own locals and the given entity's
 * inventory.
 */
public class InvercargillSetProcedure {
   /**
    * A null entity returns at once, with no effect and no message. Trace for a player holding only
    * a red flag: pass 0 skips the reward, misses white through brown, matches red, runs the
    * removal and sets foundBase. Pass 1 then gives the Invercargill flag and skips every base
    * check, because foundBase is now true.
    */
   public static void execute(Entity entity) {
      if (entity != null) {
         // foundBase has two jobs: it blocks the later color checks once a base has been taken,
         // and it triggers the reward on the following pass.
         boolean foundBase = false;
         foundBase = false;

         // First pass consumes one base flag; second pass hands out the finished flag.
         for(int i = 0; i < 2; ++i) {
            // This can only be true on the second pass, because foundBase starts false and the
            // first pass sets it only after this check. So at most one reward follows one matched
            // base. If the first pass found nothing, the inventory is unchanged, so the repeated
            // search in the second pass finds nothing either and no reward is given.
            if (foundBase && entity instanceof Player) {
               Player playerEntity = (Player)entity;
               // The reward stack is built from the registered FLAG_OF_INVERCARGILL block, passed
               // through m_41777_ and then m_41764_ with 1. ItemHandlerHelper.giveItemToPlayer
               // inserts it into the player's inventory and, as Forge does, drops whatever does
               // not fit near the player.
               ItemStack reward = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_INVERCARGILL.get()).m_41777_();
               reward.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(playerEntity, reward);
            }

            // This is the first of 16 color checks, tried in this order: white, light grey, grey,
            // black, brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink,
            // magenta, purple. The !foundBase guard means only the earliest color held is used.
            // For example, a player holding both black and purple loses black and keeps purple.
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               // hasEntityInInventory already returns false for non-players, so this branch is
               // entered only with a Player.
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  // The predicate accepts inventory stacks whose m_41720_ is the very same object
                  // as the base flag's, compared by reference. m_36022_ is called with the count
                  // argument 1 and with the menu's m_39730_ result as its third argument.
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               // Setting foundBase here stops the remaining color checks in this pass and unlocks
               // the reward in the next pass.
               foundBase = true;
            }

            // This check follows the same pattern as white and is reached only when no earlier
            // color matched during this pass.
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }

            // Purple is the last fallback. If none of the 16 colors matched, foundBase stays false
            // through both passes.
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               foundBase = true;
            }
         }

         // After the loop, foundBase is false only when no pass matched any color, so a single
         // call never produces both the warning and the reward.
         if (!foundBase && entity instanceof Player) {
            Player _player = (Player)entity;
            if (!_player.m_9236_().m_5776_()) {
               // The section-sign "c" prefix is the Minecraft formatting code that shows the
               // literal text in red. The message is reached only when m_5776_ on the player's
               // level returned false.
               _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
         }

      }
   }

   /**
    * Returns true as soon as any non-empty stack in the player's three inventory lists passes
    * ItemStack.m_41656_ against the probe stack, which is a fresh single-count stack of the base
    * flag. Non-players, and players with no match, get false. This test is separate from the
    * removal predicate in execute, which compares only m_41720_.
    */
   private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
      if (_ent instanceof Player _player) {
         Inventory _inv = _player.m_150109_();
         // The lists are scanned in the order f_35974_, f_35975_, f_35976_. Order only decides
         // where the scan stops, because the result is a plain boolean.
         List<List<ItemStack>> _allInv = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
         Iterator compartmentIterator = _allInv.iterator();

         while(compartmentIterator.hasNext()) {
            List<ItemStack> items = (List)compartmentIterator.next();
            Iterator itemIterator = items.iterator();

            while(itemIterator.hasNext()) {
               ItemStack item = (ItemStack)itemIterator.next();
               // Stacks for which m_41619_ is true are skipped before m_41656_ is tried, so those
               // slots never count as a match.
               if (!item.m_41619_() && ItemStack.m_41656_(item, stack)) {
                  return true;
               }
            }
         }
      }

      // Reached for non-Player entities and when all three lists were scanned without a match.
      return false;
   }
}
