/*
 * Exchanges one plain coloured flag from a player's inventory for a Klaipeda County flag. execute
 * runs two passes over a chain of sixteen colour checks, each of which asks hasEntityInInventory
 * whether that colour is present. The first colour found loses one item and sets hasBaseFlag, and
 * the following pass sees that flag and gives one FLAG_OF_KLAIPEDA_COUNTY. When nothing matches, a
 * red chat message is sent instead of a reward. Entities that are not players end with no change.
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

public class KlaipedaCountySetProcedure {
    /**
     * A null entity exits immediately. Example: a player holds only a cyan and a pink flag. Pass
     * one skips white through green, removes one cyan flag and sets hasBaseFlag. Pass two gives
     * one Klaipeda County flag and skips all checks, so pink is kept. A player with no plain flag
     * gets two fruitless passes and then the message.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The single piece of state shared by both passes. Once it is true, no further flag is
        // removed and the reward branch opens.
        boolean hasBaseFlag = false;
        hasBaseFlag = false;
        // First pass consumes one plain flag; second pass hands out the Klaipeda County flag
        for (int index0 = 0; index0 < 2; index0++) {
            // Evaluated before any check in the same pass, so pass one can never reward. Pass two
            // rewards only if pass one consumed a flag, which caps the reward at one per call.
            if (hasBaseFlag == true) {
                if (entity instanceof Player _player) {
                    {
                        // The new stack is copied and set to a count of one. Forge's
                        // giveItemToPlayer then inserts it, dropping any part that finds no room,
                        // so the reward survives a full inventory.
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KLAIPEDA_COUNTY.get()).m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                }
            }
            // Colours are tried in a fixed priority, white first through purple last. Every check
            // also needs hasBaseFlag to be false, so the first present colour is the only one
            // consumed.
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The removal is limited to 1 and matches stacks whose item is identical to
                    // this colour's item. It also receives a container from the player's menu
                    // field, which the presence check does not look at.
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                // Although it sits outside the Player test, this is reached only for players,
                // because hasEntityInInventory is false for every other entity.
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // Black is tried only after white, light grey and grey are all absent. A player with
            // both grey and black loses a grey flag.
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // The final colour. When it is missing as well, hasBaseFlag stays false through pass
            // one, and pass two repeats every lookup without a different result.
            if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
        }
        // True here means both passes failed to find any of the sixteen colours, so the inventory
        // is unchanged.
        if (hasBaseFlag == false) {
            // Guarded by the player's level side check, so the message goes out from the
            // non-client side only.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
        }
    }

    /**
     * Scans three inventory lists of a player for a non-empty stack matching itemstack; a
     * non-player always gives false.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // Joining the three lists in one ImmutableList lets a single nested loop cover them in
            // a fixed order.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

            for (List<ItemStack> list : compartments) {
                for (ItemStack itemstack2 : list) {
                    // Empty stacks are skipped before the static ItemStack comparison. The loop
                    // returns on the first match, so a count of one counts as present.
                    if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack)) {
                        return true;
                    }
                }
            }
        }

        // Reached when the entity is not a player or when none of the three lists holds a match.
        return false;
    }
}
