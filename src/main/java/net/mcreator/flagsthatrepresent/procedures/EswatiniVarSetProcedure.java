/*
 * Swaps one plain colored base flag for an Eswatini variant flag. execute asks
 * hasEntityInInventory about sixteen base flags in a fixed order, from white through purple. It
 * removes one item of the first match and then gives one FLAG_OF_ESWATINI_VAR item, leaving any
 * other base flags alone. The local added flag carries state across the two loop passes, so
 * removal happens on the first pass and the gift on the second. When no base flag is found,
 * nothing changes and a player is sent a message instead.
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

public class EswatiniVarSetProcedure {

    /**
     * A null entity returns at once. A non-Player entity fails every check, so it gets no removal,
     * no flag and no message. Example: a player holding a red and a blue flag. In pass 0, white
     * through brown miss, red matches and one red flag is removed, and blue is skipped. Pass 1
     * then gives one Eswatini flag, so the net result is one red flag fewer, one Eswatini flag
     * more, and the blue flag untouched.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        // Becomes true once a base flag has been found. From then on it blocks every later check,
        // enables the reward in the next pass and suppresses the failure message.
        boolean added;

        added = false;
        // Exactly two passes are needed because the give block sits before the checks. In pass 0
        // it still sees added as false, so only pass 1 can give. If nothing matched in pass 0,
        // pass 1 repeats the same checks against an inventory that has not changed, and again
        // finds nothing.
        for (int index0 = 0; index0 < 2; index0++) {
            // Only reachable in pass 1, and only if pass 0 consumed a base flag, so at most one
            // reward is given per call.
            if (added) {
                // Give the Eswatini flag to the player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ESWATINI_VAR.get()).m_41777_();
                    // The count is set to one, so each successful call grants a single reward
                    // flag.
                    targetItem.m_41764_(1);
                    // Forge's ItemHandlerHelper puts the stack into the player's inventory and
                    // drops whatever does not fit, so a full inventory still receives the reward
                    // in the world.
                    ItemHandlerHelper.giveItemToPlayer(player, targetItem);
                }
            }
            // The sixteen checks form a priority list. Each condition starts with !added, so only
            // the first base flag found is consumed. Reordering these blocks changes which flag a
            // player holding several base flags loses.
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate compares the two stacks' items with ==, so any stack of that
                    // item matches whatever its other data. The argument 1 caps the removal at one
                    // item.
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // hasEntityInInventory returns true only for players, so this assignment is
                // reached only when the entity is a Player.
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
            if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                // Remove from player
                if (entity instanceof Player player) {
                    ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                added = true;
            }
        }
        // Still false after both passes means none of the sixteen base flags was in the scanned
        // slots, and the inventory is unchanged.
        if (!added) {
            // The message goes out only when the player's level is not the client side, so a
            // client-side run stays silent.
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
        }
    }

    /**
     * Returns true at the first non-empty slot, across three of the player's slot lists, whose
     * item matches stack. Any entity that is not a Player gives false.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // Guava's ImmutableList.of holds references to the three live slot lists, so the scan
            // reads the inventory as it is at call time.
            List<NonNullList<ItemStack>> allInventories = ImmutableList
                    .of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

            for (List<ItemStack> compartment : allInventories) {
                for (ItemStack slotStack : compartment) {
                    // Empty slots are skipped before ItemStack.m_41656_ compares the slot's stack
                    // with the probe stack built by the caller.
                    if (!slotStack.m_41619_() && ItemStack.m_41656_(slotStack, stack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
