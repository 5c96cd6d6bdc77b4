/*
 * Exchanges one plain colored base flag from a player's inventory for one Flag of Iowa. execute
 * tries the base colors one after another and uses the first one that hasEntityInInventory finds.
 * The local foundBase carries that result from the first of two loop passes, where the base is
 * removed, to the second, where the Iowa flag is given. If no color is found, a red chat warning
 * is sent instead. A non-player entity gets nothing, because hasEntityInInventory only inspects
 * Player inventories.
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
 * Has no fields, so every call shares nothing beyond the entity passed in.
 */
public class IowaSetProcedure {
   /**
    * Returns immediately for a null entity. Trace for a player carrying a cyan flag and a pink
    * flag: pass 0 skips the reward, fails white through green, matches cyan, removes it and sets
    * foundBase. Pass 1 then hands out one Flag of Iowa, and the pink flag is left untouched.
    */
   public static void execute(Entity entity) {
      if (entity != null) {
         // Single piece of state for the whole call: false means no base has been taken yet, true
         // means one has and the reward is due.
         boolean foundBase = false;
         foundBase = false;

         // First pass consumes one base flag; second pass hands out the finished flag.
         for(int i = 0; i < 2; ++i) {
            // Only the second pass can see foundBase true here, because the first pass sets it
            // after this point. If the first pass matched nothing, the inventory is unchanged, so
            // the second pass finds nothing again and no Iowa flag is given.
            if (foundBase && entity instanceof Player) {
               Player playerEntity = (Player)entity;
               // Builds the reward from the registered FLAG_OF_IOWA block through m_41777_ and
               // m_41764_ with 1. ItemHandlerHelper.giveItemToPlayer adds it to the inventory and,
               // per Forge, drops any leftover near the player.
               ItemStack reward = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_IOWA.get()).m_41777_();
               reward.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(playerEntity, reward);
            }

            // White is the first of 16 ordered colors, followed by light grey, grey, black, brown,
            // red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta and purple.
            // Each check is guarded by !foundBase, so once one color matches, every later color in
            // that pass is skipped.
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               // hasEntityInInventory only returns true for a Player, so this inner check always
               // holds whenever the branch is entered.
               if (entity instanceof Player) {
                  Player owner = (Player)entity;
                  ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  // The matching test compares m_41720_ of the probe and the inventory stack by
                  // reference. The call passes 1 as its count and the m_39730_ value of the
                  // player's f_36095_ menu as its last argument.
                  owner.m_150109_().m_36022_((p) -> {
                     return _stktoremove.m_41720_() == p.m_41720_();
                  }, 1, owner.f_36095_.m_39730_());
               }

               // Marks the base as taken, which both ends the color search for this pass and
               // causes the reward on the next pass.
               foundBase = true;
            }

            // This check and the ones after it copy the white block and run only if every earlier
            // color failed in the current pass.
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

            // Purple is tried last. With no purple either, both passes end with foundBase false.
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

         // foundBase false after the loop means no color matched in either pass, so exactly one
         // outcome, reward or warning, happens for each player call.
         if (!foundBase && entity instanceof Player) {
            Player _player = (Player)entity;
            if (!_player.m_9236_().m_5776_()) {
               // The section sign followed by c is Minecraft's red text formatting code. The
               // message only goes out when the level's m_5776_ returns false.
               _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
         }

      }
   }

   /**
    * Walks every stack in the player's three inventory lists and stops with true at the first
    * non-empty one that ItemStack.m_41656_ accepts against the probe stack. It gives false for
    * non-players or when no stack matches. The match rule here is m_41656_, while the removal in
    * execute uses its own m_41720_ comparison.
    */
   private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
      if (_ent instanceof Player _player) {
         Inventory _inv = _player.m_150109_();
         // The three lists are f_35974_, f_35975_ and f_35976_, in that order. Order only changes
         // where the scan stops, not the boolean result.
         List<List<ItemStack>> _allInv = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
         Iterator compartmentIterator = _allInv.iterator();

         while(compartmentIterator.hasNext()) {
            List<ItemStack> items = (List)compartmentIterator.next();
            Iterator itemIterator = items.iterator();

            while(itemIterator.hasNext()) {
               ItemStack item = (ItemStack)itemIterator.next();
               // The m_41619_ test runs first, so stacks for which it is true are never compared
               // and cannot cause a match.
               if (!item.m_41619_() && ItemStack.m_41656_(item, stack)) {
                  return true;
               }
            }
         }
      }

      // Falls through here for entities that are not players and for players whose three lists
      // held no match.
      return false;
   }
}
