/*
 * Exchanges one coloured base flag held by a player for a flag of Buryatia. The loop in execute
 * runs twice over the same steps. In the first pass, sixteen hasEntityInInventory checks look for
 * white, light grey, grey and so on through purple, and the first colour present goes through the
 * m_36022_ call and sets SucessfulSet. In the second pass that flag lets
 * ItemHandlerHelper.giveItemToPlayer hand over one Buryatia flag. When neither pass finds a
 * colour, the player gets a red "No base flag found!" message instead.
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

public class BuryatiaSetProcedure {
    /**
     * A null entity ends the call silently. Any other non-Player entity runs both passes without a
     * match and gets no message either.
     */
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Carries the result from pass 0 to pass 1: false until a colour is found, then true for
        // the rest of the call.
        boolean SucessfulSet = false;
        SucessfulSet = false;

        // First pass consumes one base flag, second pass hands out the Buryatia flag
        for (int i = 0; i < 2; i++) {
            // Comes first in the loop body so nothing is given on the same pass where the colour
            // was found. If it were moved below the checks, it would fire in pass 0 right after
            // the match and again in pass 1, giving two flags.
            if (SucessfulSet && entity instanceof Player _player) {
                // One fresh FLAG_OF_BURYATIA stack, passed through m_41777_ and m_41764_(1).
                // Forge's giveItemToPlayer puts it in the inventory or drops it at the player if
                // it does not fit.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BURYATIA.get()).m_41777_();
                _setstack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }

            // White is checked first, so a player carrying white and any other colour always gives
            // up white.
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate compares each stack's m_41720_ with the probe's using ==, the
                    // count asked for is 1, and the player's f_36095_.m_39730_() is passed as the
                    // third argument.
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            // Example: with only an orange and a red flag, white through brown fail and red
            // matches here before orange is reached. The orange check that follows is then skipped
            // because SucessfulSet is now true.
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                SucessfulSet = true;
            }
            if (!SucessfulSet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                // If purple also fails, pass 1 repeats all sixteen checks and still finds nothing,
                // which leaves SucessfulSet false for the message below.
                SucessfulSet = true;
            }
        }
        // Three conditions must all hold: no base flag was taken, the entity is a Player, and
        // m_5776_ on m_9236_ returns false. Only then is the text sent through m_5661_ with false
        // as its second argument.
        if (!SucessfulSet && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    /**
     * Used by each of the sixteen checks in execute. It returns true as soon as any stack in the
     * player's three inventory lists passes m_41656_ against the probe stack.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // The three lists are wrapped only so they can be walked in order: f_35974_, then
            // f_35975_, then f_35976_. The search stops at the first match, so the order changes
            // how long it takes but not the result.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            for (List<ItemStack> compartment : compartments) {
                for (ItemStack itemstackiterator : compartment) {
                    // m_41619_ is tested first, so stacks for which it returns true are never
                    // compared.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack)) {
                        return true;
                    }
                }
            }
        }
        // Reached for non-Player entities and when no stack in any of the three lists matched.
        return false;
    }
}
