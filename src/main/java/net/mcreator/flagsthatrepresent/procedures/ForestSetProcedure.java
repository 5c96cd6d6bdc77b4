/*
 * Trades one dyed base flag from a player's inventory for a single forest flag. The two-pass loop
 * in execute first looks for base flags in a fixed colour order and removes one of the first kind
 * found. On the next pass it gives the forest flag, but only if that removal happened.
 * hasEntityInInventory does the lookup by scanning the player's inventory compartments. A player
 * with no base flag gets a red chat message instead, and a non-player entity is left untouched.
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

public class ForestSetProcedure {
    /**
     * For an entity that is not a Player, hasEntityInInventory always returns false. As a result
     * flag stays false, nothing is removed or given, and the final message is skipped as well.
     */
    public static void execute(Entity entity) {
        if (entity == null) return;

        // flag is the only state shared between the two passes. It turns true once a base flag has
        // been taken, which then blocks any further removals and enables the reward.
        boolean flag = false;
        flag = false;

        // First pass consumes one base flag, second pass hands out the forest flag
        for (int index0 = 0; index0 < 2; index0++) {
            // On the first pass flag is still false, so this block runs only on the second pass,
            // and only after a flag was consumed. If it came after the removal checks, the forest
            // flag would be given on both passes, two in total.
            if (flag) {
                if (entity instanceof Player player) {
                    // The new stack is copied with m_41777_, and m_41764_(1) fixes its size at
                    // one. Forge's giveItemToPlayer then puts it into the inventory, or drops it
                    // at the player if there is no room.
                    ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FOREST.get()).m_41777_();
                    _stktoadd.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(player, _stktoadd);
                }
            }

            // Every check is guarded by !flag, so together they form a priority chain. Only the
            // first colour present is taken, in the order white, light grey, grey, black, brown,
            // red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple.
            // Example: a player holding red and blue flags loses one red flag and keeps all the
            // blue ones.
            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate compares the m_41720_() results by identity, so any stack of
                    // the same item matches regardless of its other data. The argument 1 requests
                    // a single item.
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // This line is reached only for players, because hasEntityInInventory has already
                // returned false for any other entity.
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }

            // Purple is the last colour tried. If the first pass ends with flag false, the second
            // pass repeats the same checks against an unchanged inventory, so flag stays false.
            if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                flag = true;
            }
        }

        // flag is false here only when no colour matched on either pass. The message is sent only
        // when the level's m_5776_() is false, so the side where it is true stays silent.
        if (!flag) {
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
        }
    }

    /**
     * Returns true as soon as any non-empty stack in the player's three compartments satisfies
     * ItemStack.m_41656_ against itemstack; the m_41619_ test skips empty slots first. Returns
     * false for a non-player entity or when nothing matches.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // ImmutableList.of only groups the three compartment lists so that one nested loop
            // covers them all; the stacks are read in place.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

            for (List<ItemStack> list : compartments) {
                for (ItemStack stack : list) {
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
