/*
 * Turns one plain base flag from a player's inventory into a single Netherlands Antilles flag.
 * execute runs a two-pass loop. On the first pass it tests sixteen base-flag colors in a fixed
 * order, takes one of the first color present and sets flagScanned. On the second pass that flag
 * makes it hand out the finished flag and skip every color test. hasEntityInInventory supplies
 * each presence test by walking the player's three inventory lists, and if neither pass finds a
 * base flag the player is given a "No base flag found!" message instead.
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
 * Holds only static code and no fields, so each call to execute starts from a fresh flagScanned
 * and nothing carries over between calls.
 */
public class NetherlandsAntillesSetProcedure {
   /**
    * A null entity makes the call do nothing. For a non-player entity, hasEntityInInventory always
    * returns false, so no color test succeeds, and both the give step and the message are guarded
    * by a Player check, so the call has no effect either.
    */
   public static void execute(Entity entity) {
      if (entity != null) {
         // flagScanned does two jobs: within a pass it stops later color tests once one color has
         // been taken, and across passes it triggers the give at the top of the second pass.
         boolean flagScanned = false;
         flagScanned = false;

         // First pass consumes one base flag, second pass hands out the finished flag.
         for(int i = 0; i < 2; ++i) {
            // This is true only on the second pass after a successful first pass, so at most one
            // finished flag is given per call. Trace: on the first pass BLACK_FLAG is the first
            // color present, it is taken and flagScanned becomes true; the second pass gives one
            // flag here, then every test below is skipped because each needs !flagScanned.
            if (flagScanned && entity instanceof Player _player) {
               // A new stack is built, copied and set to a count of 1 before being handed over;
               // Forge's giveItemToPlayer drops it at the player's position if the inventory
               // cannot hold it.
               ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NETHERLANDS_ANTILLES.get())).m_41777_();
               _setstack.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }

            // Colors are tried in this order and the first one present wins, because every later
            // test requires !flagScanned. Example: a player holding both RED_FLAG and BLUE_FLAG
            // loses one red flag, and blue is never tested in that call.
            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  // The probe stack is used only for its item: the predicate matches any slot
                  // whose item is the same object, and the argument 1 matches the single base flag
                  // the pass takes.
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               // Set outside the inner Player check, but only a player can reach this point, since
               // hasEntityInInventory is false for other entities.
               flagScanned = true;
            }

            // Runs only when white was absent; every block below repeats the same test, take and
            // mark steps for its own color.
            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            // Red is tested only after white, the greys, black and brown have all been found
            // absent in this pass.
            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            // Blue comes before light blue in the order, so a player holding both loses a blue
            // flag.
            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }

            // Purple is the last color tried. If it is also absent on the first pass, the second
            // pass repeats all sixteen tests on the unchanged inventory and again finds nothing.
            if (!flagScanned && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
               if (entity instanceof Player _player) {
                  ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                  _player.m_150109_().m_36022_((p) -> {
                     return _stkprov.m_41720_() == p.m_41720_();
                  }, 1, _player.f_36095_.m_39730_());
               }

               flagScanned = true;
            }
         }

         // flagScanned can be false here only when neither pass found a base flag, since a hit on
         // the first pass leaves it true for the rest of the call.
         if (!flagScanned && entity instanceof Player _player) {
            // The message is passed to m_5661_ only when m_5776_ of the player's m_9236_ result is
            // false.
            if (!_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
         }

      }
   }

   /**
    * Returns true as soon as any non-empty stack in the player's three inventory lists passes
    * ItemStack.m_41656_ against the probe. It returns false for non-players, for an inventory with
    * no match, and for an inventory that is entirely empty.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
      if (entity instanceof Player _player) {
         Inventory inv = _player.m_150109_();
         // The lists f_35974_, f_35975_ and f_35976_ are searched in that order; the order only
         // changes how soon the search can stop, not whether it finds a match.
         List compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
         Iterator compartmentIterator = compartments.iterator();

         while(compartmentIterator.hasNext()) {
            List<ItemStack> items = (List)compartmentIterator.next();
            Iterator stackIterator = items.iterator();

            while(stackIterator.hasNext()) {
               ItemStack stack = (ItemStack)stackIterator.next();
               // Empty stacks are skipped before the comparison, so an empty slot is never counted
               // as a base flag.
               if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
                  return true;
               }
            }
         }
      }

      return false;
   }
}
