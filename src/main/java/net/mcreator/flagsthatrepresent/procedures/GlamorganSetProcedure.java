/*
 * Trades one plain colored flag from a player's inventory for one Flag of Glamorgan. execute loops
 * twice over a local hasBaseFlag. The first pass tests sixteen colors in a fixed order with
 * hasEntityInInventory, takes one of the first color present and sets the flag so no other color
 * is touched. The second pass sees the flag set and gives one FLAG_OF_GLAMORGAN through
 * ItemHandlerHelper.giveItemToPlayer. If no color was present, the repeat scan fails the same way
 * and a chat message is sent; entities that are not a Player are left unchanged and get no
 * message.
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
 * Holds no fields; all state for a call lives in execute's locals, so nothing carries over between
 * calls or players.
 */
public class GlamorganSetProcedure {

    /**
     * Returns at once for a null entity. Worked example: a player carrying one cyan flag and two
     * pink flags has none of the first ten colors. On pass 0 the cyan is taken, since cyan is
     * checked before pink, and on pass 1 one Flag of Glamorgan is given, leaving two pink flags
     * and the new one.
     */
    public static void execute(Entity entity) {
        if (entity == null) {
            return;
        }

        // Changes from false to true at most once, inside the first color block that finds its
        // flag; the give step and the final message both depend on it.
        boolean hasBaseFlag = false;

        hasBaseFlag = false;

        // First pass takes one base flag, second pass hands out the new flag
        for (int i = 0; i < 2; i++) {
            // Give Flag of Glamorgan if base flag is found
            if (hasBaseFlag && entity instanceof Player player) {
                // hasBaseFlag can only be true here on the second pass, so this runs at most once
                // per call and never before a color has been taken.
                ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GLAMORGAN.get()).m_41777_();
                flag.m_41764_(1);
                // Forge's giveItemToPlayer adds the stack to the inventory and drops any part that
                // cannot fit beside the player, so the reward is not lost when the inventory is
                // full.
                ItemHandlerHelper.giveItemToPlayer(player, flag);
            }

            // White Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // Cannot fail when reached, since hasEntityInInventory returned true and that only
                // happens for a Player; it only provides targetPlayer for the removal call.
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // Matching is by item identity with ==, so every WHITE_FLAG stack qualifies
                    // regardless of its other data, with the count 1 passed to m_36022_; detection
                    // relied on m_41656_, so the two checks are separate code.
                    targetPlayer.m_150109_().m_36022_(stack -> flag.m_41720_() == stack.m_41720_(), 1,
                            targetPlayer.f_36095_.m_39730_());
                }
                // Must be set here, before the next color is tested, otherwise a player holding
                // several colors would lose one of each; !hasBaseFlag now fails first and
                // hasEntityInInventory is skipped.
                hasBaseFlag = true;
            }

            // Light Gray Flag
            if (!hasBaseFlag && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player targetPlayer) {
                    ItemStack flag = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    // Same shape as the white block; the sequence of blocks sets priority, so
                    // holding light grey and green costs the light grey flag.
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
                // Red is tried only after white, light grey, grey, black and brown were all absent
                // on this pass.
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
                // Last in the sequence, so purple is taken only when none of the fifteen colors
                // above is present; pass 0 finishes here with hasBaseFlag final for the call.
                hasBaseFlag = true;
            }
        }
        // Handle no base flag case
        if (!hasBaseFlag) {
            // Runs only when neither pass found a color; non-Player entities get nothing, and the
            // message is sent only when m_9236_().m_5776_() is false.
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
            }
        }
    }

    /**
     * Answers only whether a matching stack exists, ignoring counts; false for non-Player entities
     * and for an inventory with no match.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // The wrapper holds the three live lists f_35974_, f_35975_ and f_35976_ by reference,
            // so they are searched in that order with their current contents.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_,
                    inventory.f_35976_);

            for (List<ItemStack> list : compartments) {
                for (ItemStack stack : list) {
                    // m_41619_ filters stacks out first, then m_41656_ compares the remaining
                    // stack with itemstack; the first hit ends the whole search.
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
                        return true;
                    }
                }
            }
        }
        // Reached for every non-Player entity as well, which is why execute leaves those entities
        // untouched.
        return false;
    }
}
