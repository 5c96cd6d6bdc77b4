/*
 * Exchanges one base-colour flag from a player's inventory for one FLAG_OF_ROMANIA, using the same
 * steps as RomaniaNavalJackSetProcedure with only the reward item changed. execute scans sixteen
 * colour flags in a fixed order through hasEntityInInventory and removes one of the first colour
 * present. It records that in the local hasBaseFlag, which the second pass of its loop reads to
 * give the reward. When no colour is found, a player gets a text message instead. No state
 * survives a call.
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
 * Holds only static methods and no fields, so calls share nothing and need no set-up.
 */
public class RomaniaSetProcedure {
    /**
     * Consumes at most one base flag and gives at most one FLAG_OF_ROMANIA per call. Entities that
     * are not a Player are never changed and never sent a message.
     */
    public static void execute(Entity entity) {
        // With a null entity the method returns before any scan, give or message.
        if (entity == null) {
            return;
        }

        // Acts as both the "stop looking" signal for the remaining colours and the "give the
        // reward" signal for the next loop pass.
        boolean hasBaseFlag = false;

        // Check for base flag in priority order, twice
        for (int result = 0; result < 2; result++) {
            // False on pass 0, because the colour checks that can set the flag come after this
            // block. On pass 1 it is true only if pass 0 removed a flag.
            if (hasBaseFlag) {
                if (entity instanceof Player _player) {
                    // Builds a new stack of the reward block's item and sets its count to exactly
                    // 1 before giveItemToPlayer. That Forge helper drops the item when the
                    // inventory cannot take it.
                    ItemStack _setstack = new ItemStack(
                            (FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA.get()))
                            .m_41777_();
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }

            // White comes first, so a player holding white and blue flags loses the white one.
            // Each later block runs only while hasBaseFlag is still false.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    // Removal matches on item identity (== between m_41720_ results), not on the
                    // m_41656_ test used for detection. The 1 limits it to a single item.
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                // Setting the flag here makes the remaining fifteen checks in this pass fall
                // through.
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            // Red is sixth in the order, so it is used only when white, light grey, grey, black
            // and brown are all absent.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            // Purple is the last resort: it is taken only when every other colour is missing.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }
        }

        // Only a Player whose scan found nothing in both passes reaches the message, and only
        // while m_9236_().m_5776_() is false.
        if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    /**
     * Walks three lists of the player's Inventory and returns true at the first non-empty stack
     * that ItemStack.m_41656_ matches against the probe. Count is not checked, and a non-Player
     * entity yields false without any scan.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
        if (entity instanceof Player _player) {
            Inventory inv = _player.m_150109_();
            // Wraps the three lists so one nested loop can cover them. The order only sets which
            // list is searched first.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

            for (List<ItemStack> compartment : compartments) {
                for (ItemStack invStack : compartment) {
                    // The emptiness test runs first, so empty slots never reach the comparison.
                    if (!invStack.m_41619_() && ItemStack.m_41656_(invStack, stack)) {
                        return true;
                    }
                }
            }
        }
        // Returned when nothing matched, and for every entity that is not a Player.
        return false;
    }
}
