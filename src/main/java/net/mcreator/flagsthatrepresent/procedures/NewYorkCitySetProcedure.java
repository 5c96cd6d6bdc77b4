/*
 * Uses up one plain colour flag from a player's inventory to give the player a New York City flag.
 * execute checks sixteen colour flags in a fixed priority order through hasEntityInInventory and
 * removes one item of the first colour present. On the loop's second pass it hands out the
 * finished flag. When none of the colours is present, a chat message is sent on the server side.
 * The local hasBaseFlag carries the outcome of the search into the grant and the final message,
 * and it is the only state the steps share.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class NewYorkCitySetProcedure {
    /**
     * Returns immediately on null. Non-player entities fall through every branch without effect,
     * since hasEntityInInventory answers false for them and both the grant and the message require
     * a Player.
     */
    public static void execute(Entity entity) {
        if (entity == null) {
            return;
        }

        // Carries the search result from the first pass into the second. It must start false, or
        // the first pass would hand out a finished flag before anything was consumed.
        boolean hasBaseFlag = false;

        hasBaseFlag = false;

        // First pass consumes one base flag, second pass hands out the finished flag
        for (int index0 = 0; index0 < 2; index0++) {
            // Trace for a player holding one white flag: on pass 0, hasBaseFlag is false so this
            // is skipped, then the white block removes the flag and sets it true. On pass 1 this
            // branch gives the city flag and every colour block is skipped. The player ends with
            // no white flag and one city flag.
            if (hasBaseFlag && (entity instanceof Player)) {
                // A new stack of the city flag, copied and then forced to count 1, so one
                // successful call gives exactly one flag whatever the new stack's starting count.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NEW_YORK_CITY.get()).m_41777_();
                _setstack.m_41764_(1);
                // The Forge helper inserts the stack into the player's inventory and drops any
                // part that does not fit into the world, so the grant is not lost when the
                // inventory is full.
                ItemHandlerHelper.giveItemToPlayer((Player) entity, _setstack);
            }

            // Each of the sixteen blocks repeats one pattern: test presence, remove one, set the
            // flag. The !hasBaseFlag guard on every block means only the first colour found in
            // this order is consumed, even when the player carries several colours.
            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());

                        // Removes at most one item whose Item is the same object as the white
                        // flag's. The match ignores the rest of the stack's data, and the player's
                        // crafting-grid container is passed as well, so this looks beyond the
                        // lists that hasEntityInInventory scans.
                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    // Set inside the presence test, so every later colour block on this pass and
                    // all blocks on the second pass are skipped.
                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            // Grey is third in priority: a player holding only grey and black flags loses one grey
            // flag and keeps every black one.
            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            // Red is sixth, so it is taken only when none of white, light grey, grey, black or
            // brown was found first.
            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            // Blue is checked before light blue, so a player with both loses a blue flag.
            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }

            // Purple is the last colour checked. If it is also absent, hasBaseFlag stays false,
            // and the second pass repeats all sixteen checks against the unchanged inventory with
            // the same result.
            if (!hasBaseFlag) {
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                    if (entity instanceof Player player) {
                        ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());

                        player.m_150109_().m_36022_(
                            p -> stackToRemove.m_41720_() == p.m_41720_(),
                            1,
                            player.f_36095_.m_39730_()
                        );
                    }

                    hasBaseFlag = true;
                }
            }
        }

        // Reached with hasBaseFlag false only after both passes found none of the sixteen colours,
        // so nothing was removed or given.
        if (!hasBaseFlag) {
            // The message is sent only when the player's level is not client-side. The false
            // argument sends it to chat rather than the action bar.
            if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
                _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
        }
    }

    /**
     * Answers whether the player holds a stack matching the probe anywhere in the three inventory
     * lists, and false for any entity that is not a Player. Callers pass a fresh one-item stack of
     * a colour flag, so the probe's item alone decides the result.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();

            // Combining the three lists into one list lets the nested loop below scan them in
            // order without a separate loop for each.
            java.util.List<NonNullList<ItemStack>> compartments = com.google.common.collect.ImmutableList.of(
                inventory.f_35974_, inventory.f_35975_, inventory.f_35976_
            );

            for (java.util.List<ItemStack> compartment : compartments) {
                for (ItemStack inventoryStack : compartment) {
                    // Empty slots are skipped before comparing, and the first match ends the whole
                    // scan with true. Only when all three lists hold no match does the method fall
                    // through to false.
                    if (!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, itemstack)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
