/*
 * Trades one plain colored flag from a player's inventory for one Flag of Gijon. execute runs a
 * two-pass loop around a local hasBaseFlag. On the first pass it checks sixteen colored flags in a
 * fixed order through hasEntityInInventory, takes one of the first color found and sets
 * hasBaseFlag, which short-circuits every later check. On the second pass the set flag triggers a
 * single FLAG_OF_GIJON handed over by ItemHandlerHelper.giveItemToPlayer. When no color was found,
 * the second pass rescans the unchanged inventory, finds nothing again, and a chat message is
 * sent; an entity that is not a Player passes through with no change and no message.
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
 * Every member is static and execute keeps its state in locals, so calls for different players do
 * not affect each other.
 */
public class GijonSetProcedure {

    /**
     * A null entity returns before any work. Worked example: a player holding three red flags and
     * one blue flag matches nothing from white through brown. On pass 0 that player loses one red,
     * because red is checked before blue, and on pass 1 receives one Flag of Gijon, ending with
     * two red, one blue and the new flag. With no colored flag at all, both passes find nothing
     * and only the message is sent.
     */
    public static void execute(Entity entity) {
        if (entity == null) {
            return;
        }

        // Set at most once per call, by whichever color block succeeds first; read at the top of
        // each pass for the give step and after the loop for the message.
        boolean hasBaseFlag = false;

        hasBaseFlag = false;

        // First pass takes one base flag, second pass hands out the new flag
        for (int i = 0; i < 2; i++) {
            // Give Flag of Gijon if base flag is found
            if (hasBaseFlag && entity instanceof Player player) {
                // Reached only on pass 1, since hasBaseFlag is always false when pass 0 begins, so
                // at most one new flag is handed out per call.
                ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GIJON.get()).m_41777_();
                flag.m_41764_(1);
                // Forge's giveItemToPlayer inserts the stack into the player's inventory and drops
                // whatever does not fit at the player, so a full inventory does not lose the new
                // flag.
                ItemHandlerHelper.giveItemToPlayer(player, flag);
            }

            // White Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // Always true when reached, because hasEntityInInventory returns true only for a
                // Player; this test just binds targetPlayer for the removal.
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate compares items by reference with ==, so any stack of
                    // WHITE_FLAG matches whatever its other data, and m_36022_ is given the count
                    // 1; the detection above used m_41656_ instead, which is a different test.
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                // Setting this before the next block is what keeps the other fifteen colors from
                // also being taken: every later condition fails at !hasBaseFlag and, by &&
                // short-circuiting, never calls hasEntityInInventory.
                hasBaseFlag = true;
            }

            // Light Gray Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    // Same pattern as the white block; block order is the priority, so a player
                    // holding both light grey and purple loses the light grey one.
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Gray Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Black Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Brown Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Red Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                // Red is only considered when none of white, light grey, grey, black or brown was
                // found on this pass.
                hasBaseFlag = true;
            }

            // Orange Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Yellow Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Lime Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Green Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Cyan Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Blue Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Light Blue Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Pink Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Magenta Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }

            // Purple Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                // Purple is the last color checked, so it is used only when none of the other
                // fifteen is held; after this block, pass 0 ends with hasBaseFlag settled for the
                // rest of the call.
                hasBaseFlag = true;
            }
        }
        // Handle no base flag case
        if (!hasBaseFlag) {
            // Reached only when both passes found no color; the Player test keeps other entities
            // silent, and the message is sent only when m_9236_().m_5776_() returns false.
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
            }
        }
    }

    /**
     * Presence test only: returns true at the first matching stack, never looks at counts, and
     * returns false for any entity that is not a Player or when nothing matches.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // ImmutableList.of holds references to the three live lists f_35974_, f_35975_ and
            // f_35976_, not copies, so the scan sees the inventory as it is now and searches them
            // in that order.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_,
                    inventory.f_35976_);

            for (List<ItemStack> list : compartments) {
                for (ItemStack stack : list) {
                    // Stacks for which m_41619_ is true are skipped before m_41656_ compares the
                    // slot stack with itemstack; a match returns at once, leaving later slots
                    // unscanned.
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
                        return true;
                    }
                }
            }
        }
        // Also the result for every non-Player entity, which is why execute neither removes nor
        // gives anything for them.
        return false;
    }
}
