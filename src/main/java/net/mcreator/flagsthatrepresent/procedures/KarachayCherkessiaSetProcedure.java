/*
 * Turns one coloured base flag from a player's inventory into one Karachay-Cherkessia flag.
 * execute runs two passes. On the first, it tests sixteen colour flags in a fixed order through
 * hasEntityInInventory, removes one item of the first colour found, and sets hasBaseFlag. On the
 * second, it hands over the finished flag through ItemHandlerHelper.giveItemToPlayer. The local
 * hasBaseFlag is the only state linking the passes. If no colour matched, a chat message is sent
 * instead.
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
 * Holds one static procedure and keeps no state between calls.
 */
public class KarachayCherkessiaSetProcedure {

    /**
     * A null entity returns at once. A non-player entity ends with no change and no message,
     * because hasEntityInInventory returns false for it and the give and message steps both
     * require a Player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        // Set at most once, by whichever colour check matches first. It then blocks every later
        // check and enables the give step on the next pass, so each call takes at most one base
        // flag and gives at most one finished flag.
        boolean hasBaseFlag = false;
        hasBaseFlag = false;

        // First pass consumes one base flag, second pass hands out the finished flag
        for (int i = 0; i < 2; i++) {
            // Sits before the colour checks so that it is skipped on pass 0, while the flag is
            // still false, and runs on pass 1. If it came after them, a match on pass 0 would
            // trigger it on both passes and give two flags.
            if (hasBaseFlag && entity instanceof Player player) {
                // The stack is given m_41764_(1) before being handed over, so exactly one finished
                // flag is built per successful call.
                ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KARACHAY_CHERKESSIA.get()).m_41777_();
                stack.m_41764_(1);
                // giveItemToPlayer puts the stack into the player's inventory and drops whatever
                // does not fit near the player, so a full inventory does not lose the result.
                ItemHandlerHelper.giveItemToPlayer(player, stack);
            }

            // Colours are tried in this fixed order, from white to purple, and the first one
            // present wins. For example, a player holding both red and blue flags loses one red
            // flag, because the red check comes earlier and the blue check is then short-circuited
            // by hasBaseFlag.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate compares only the m_41720_() values, by reference. The count
                    // argument is 1, so one matching item is removed, and
                    // player.f_36095_.m_39730_() is passed as the third argument.
                    player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_()
                    );
                }
                hasBaseFlag = true;
            }

            // Each later block repeats the same test, removal and flag set for one more colour,
            // and is reached only when every earlier colour was absent.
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
                // Purple is the last candidate. If nothing matched on pass 0, pass 1 repeats the
                // tests on an unchanged inventory, also finds nothing, and the loop ends with
                // hasBaseFlag false.
                hasBaseFlag = true;
            }
        }

        // Reached only when no colour flag was found, so nothing was removed or given.
        if (!hasBaseFlag && entity instanceof Player player) {
            // The message goes out only where m_9236_().m_5776_() is false.
            if (!player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
            }
        }
    }

    /**
     * Returns true on the first stack that is not m_41619_() and that ItemStack.m_41656_ reports
     * as matching target. A non-Player entity yields false without any scan.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack target) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(
                    inventory.f_35974_, inventory.f_35975_, inventory.f_35976_
            );

            // Only the f_35974_, f_35975_ and f_35976_ lists of the player's Inventory are
            // scanned; if all are empty the loops fall through to false.
            for (List<ItemStack> list : compartments) {
                for (ItemStack stack : list) {
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, target)) {
                        return true;
                    }
                }
            }
        }
        // Also the result for every non-Player entity, so such a caller never has a base flag
        // taken.
        return false;
    }
}
