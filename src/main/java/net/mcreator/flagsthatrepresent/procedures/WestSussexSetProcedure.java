/*
 * Turns one plain coloured base flag from a player's inventory into a West Sussex flag. execute
 * checks sixteen base-flag colours in a fixed order, asking hasEntityInInventory whether each one
 * is held. It takes one of the first colour found and only then gives the set flag. The boolean
 * foundBase is the only state carried from the first pass of a two-pass loop into the second. If
 * no colour matched, the player gets a "No base flag found!" message, sent only when m_5776_ on
 * the object from m_9236_ returns false.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class WestSussexSetProcedure {

    /**
     * A null entity returns at once. A non-player entity goes through both passes with no effect,
     * because hasEntityInInventory returns false for it and both the give and the message need a
     * Player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // foundBase stays false during pass 0 until a colour matches, and it must already be true
        // when pass 1 starts for the set flag to be given.
        boolean foundBase = false;
        foundBase = false;
        // first pass takes one plain base flag, second pass hands out the set flag
        for (int index0 = 0; index0 < 2; index0++) {
            // This check sits before the colour checks so it cannot fire in the same pass that
            // finds the base. In pass 0 foundBase is still false here, and in pass 1 it gives
            // exactly one set flag if pass 0 found a base. If it were moved below the checks, a
            // successful call would give the flag twice, once in each pass.
            if (foundBase && entity instanceof Player) {
                if (entity instanceof Player _player) {
                    ItemStack _toGive = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_WEST_SUSSEX.get()).m_41777_();
                    _toGive.m_41764_(1);
                    // ItemHandlerHelper.giveItemToPlayer puts the stack into the player's
                    // inventory and drops any part that does not fit at the player.
                    ItemHandlerHelper.giveItemToPlayer(_player, _toGive);
                }
            }
            // Every colour check is gated on !foundBase, so at most one base flag is taken per
            // call and the order listed here sets the priority. Example: a player holding red and
            // blue flags fails white through brown, matches red and loses one red, and then orange
            // through purple are skipped, so the blue flag is kept.
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        // The predicate compares only the values m_41720_ returns, and it compares
                        // them by reference, so any white-flag stack matches whatever other data
                        // it carries. The count passed is 1.
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                // Setting foundBase here skips every later colour in this pass, skips all checks
                // in pass 1, and lets the give at the top of pass 1 run.
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            // Unlike its neighbours, this block has no extra inner braces; its behaviour is the
            // same.
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    Inventory _inv = _player.m_150109_();
                    _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
            // Purple is the last colour tried. If it also fails in pass 0, pass 1 repeats the same
            // sixteen checks against an inventory that nothing has changed, so foundBase stays
            // false.
            if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                        Inventory _inv = _player.m_150109_();
                        _inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                foundBase = true;
            }
        }
        // foundBase is false here only when no colour matched in either pass. Because the message
        // is gated on the Player pattern, a non-player entity gets nothing and the call ends
        // silently.
        if (!foundBase && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
            _player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
        }
    }

    /**
     * Returns true at the first stack that is not empty according to m_41619_ and that
     * ItemStack.m_41656_ reports as matching the given stack. The given stack is built fresh by
     * each caller from the colour's block.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player _player) {
            Inventory _inv = _player.m_150109_();
            // ImmutableList.of groups the inventory's three lists f_35974_, f_35975_ and f_35976_.
            // They are scanned in that order, and the scan stops at the first hit.
            for (List<ItemStack> c : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
                for (ItemStack stack : c)
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
                        return true;
            return false;
        }
        // A non-player entity never counts as holding a base flag, so execute cannot take or give
        // anything for it.
        return false;
    }
}
