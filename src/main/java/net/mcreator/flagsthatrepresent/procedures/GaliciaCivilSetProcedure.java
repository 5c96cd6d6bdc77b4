/*
 * Exchanges one plain coloured flag from a player's inventory for one Galicia civil flag. execute
 * makes two passes: the first asks hasEntityInInventory about sixteen colours in a fixed order,
 * removes one item of the first colour found and sets hasBaseFlag. The second pass sees that flag
 * and gives the player the finished flag. hasBaseFlag is the only state carried between passes,
 * and it gates both the hand-out and every later colour check. If no colour is found, the player
 * gets a red chat message instead.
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

public class GaliciaCivilSetProcedure {

    /**
     * Does nothing for a null entity. A non-player entity gets neither an exchange nor a message,
     * because hasEntityInInventory returns false for it and both the hand-out and the message need
     * a Player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Becomes true once a base flag has been removed. Every later colour check tests it first,
        // so at most one base flag is taken per call, and the following pass reads it to decide
        // whether to hand out the finished flag.
        boolean hasBaseFlag = false;

        hasBaseFlag = false;

        // First pass consumes one base flag; the second pass hands out the finished flag.
        for (int i = 0; i < 2; i++) {
            // The hand-out sits at the top of the loop so it can only run in the pass after the
            // one that consumed a base flag; on the first pass hasBaseFlag is still false at this
            // point. Moving it below the colour checks would make it run in both passes and give
            // two flags for one.
            if (hasBaseFlag && entity instanceof Player _player) {
                // Builds a fresh stack of the finished flag, copied and set to a count of one.
                // ItemHandlerHelper.giveItemToPlayer puts it into the inventory and drops whatever
                // does not fit in the world at the player.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GALICIA_CIVIL.get()).m_41777_();
                _setstack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }

            // Colours are tried in a fixed order, white first and purple last, and the
            // !hasBaseFlag guard stops at the first hit. For example, a player holding red and
            // blue flags loses one red flag, because red is checked before blue, and keeps every
            // blue one.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // Removes at most one item, since the count argument is 1. The predicate
                    // compares the item objects with ==, so any stack of the white flag matches
                    // whatever else it carries.
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                // Set outside the Player check, but this branch is reached only for players
                // anyway, because hasEntityInInventory returns false for anything else.
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // Purple is the last colour tried, and after this check hasBaseFlag decides the next
            // pass. When the first pass found nothing, the second repeats every check against the
            // same unchanged inventory and again finds nothing.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
        }

        // hasBaseFlag is still false here only when no colour was found. The side check limits the
        // message to the run where the level is not client-side, the §c prefix colours it red, and
        // the false argument sends it to chat rather than the action bar.
        if (!hasBaseFlag && entity instanceof Player player && !player.m_9236_().m_5776_()) {
            player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    /**
     * Reports whether the player holds at least one non-empty stack that ItemStack.m_41656_
     * accepts as matching stackToFind. It scans the inventory's three slot lists in turn and
     * returns on the first match; any non-player gives false.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack stackToFind) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // ImmutableList.of only holds references to the inventory's own slot lists, so the
            // scan reads the live slots and copies none of them.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

            for (List<ItemStack> compartment : compartments) {
                for (ItemStack slotStack : compartment) {
                    // Empty slots are skipped before the comparison, so an empty stack never
                    // counts as a match.
                    if (!slotStack.m_41619_() && ItemStack.m_41656_(slotStack, stackToFind)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
