/*
 * Converts one coloured base flag in a player's inventory into one Karakalpakstan flag. execute
 * loops twice. Pass 0 checks sixteen colour flags in a set order with hasEntityInInventory,
 * removes one item of the first colour present, and marks hasBaseFlag. Pass 1 then gives the
 * finished flag through ItemHandlerHelper.giveItemToPlayer. hasBaseFlag is the only state carried
 * between the passes. When no colour is found, a chat message replaces the reward.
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
 * A container for one static procedure, with no fields and nothing shared between calls.
 */
public class KarakalpakstanSetProcedure {

    /**
     * A null entity ends the call immediately. Any other non-player entity changes nothing and
     * gets no message, since hasEntityInInventory is false for it and the give and message steps
     * need a Player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        // Becomes true at most once, from the first matching colour. From then on it skips the
        // remaining checks and unlocks the give step on the following pass, which limits each call
        // to one flag taken and one given.
        boolean hasBaseFlag = false;
        hasBaseFlag = false;

        // First pass consumes one base flag, second pass hands out the finished flag
        for (int i = 0; i < 2; i++) {
            // Placed ahead of the colour checks so it does nothing on pass 0 and fires on pass 1.
            // Were it placed after them, a pass-0 match would make it run on both passes and hand
            // out two flags.
            if (hasBaseFlag && entity instanceof Player player) {
                // m_41764_(1) is applied to this stack, so exactly one finished flag is given per
                // successful call.
                ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KARAKALPAKSTAN.get()).m_41777_();
                stack.m_41764_(1);
                // The Forge helper inserts the stack into the player's inventory and drops any
                // remainder beside the player when the inventory is full.
                ItemHandlerHelper.giveItemToPlayer(player, stack);
            }

            // The order runs from white to purple, and the earliest colour present is the one
            // taken. For example, with yellow and pink flags held, one yellow is removed, because
            // the yellow check comes first and the pink check is then short-circuited by
            // hasBaseFlag.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // Matching compares only the m_41720_() values, by reference. Count 1 limits
                    // the removal to a single item, and player.f_36095_.m_39730_() is supplied as
                    // the third argument.
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            // Every following block repeats the test, the removal and the flag set for another
            // colour, and is reached only when all earlier colours were missing.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                // Purple is checked last. With no match on pass 0, pass 1 reruns the same tests on
                // an unchanged inventory, again matches nothing, and hasBaseFlag stays false.
                hasBaseFlag = true;
            }
        }

        // Only reached when no colour flag matched, meaning nothing was consumed or given.
        if (!hasBaseFlag && entity instanceof Player player) {
            // The message is sent only where m_9236_().m_5776_() is false.
            if (!player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
            }
        }
    }

    /**
     * Scans for the first stack that is not m_41619_() and for which ItemStack.m_41656_ with
     * target is true. Any non-Player entity gets false immediately.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack target) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(
                    inventory.f_35974_, inventory.f_35975_, inventory.f_35976_
            );

            // Only the f_35974_, f_35975_ and f_35976_ lists of the Inventory are searched; if
            // every one is empty, the result is false.
            for (List<ItemStack> list : compartments) {
                for (ItemStack stack : list) {
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, target)) {
                        return true;
                    }
                }
            }
        }
        // Also returned for every non-Player entity, which keeps such callers from ever losing a
        // base flag.
        return false;
    }
}
