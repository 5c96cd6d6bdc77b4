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
 * This procedure takes one plain base flag of any colour from the player's inventory
 * and gives them the flag of Tajikistan in exchange.
 */
public class TajikistanSetProcedure {

    /**
     * Executes the procedure to exchange a base flag for the flag of Tajikistan.
     * <p>
     * The base flag colours are checked in a fixed order and only the first one found is removed.
     * The first pass removes the base flag, the second pass gives the new flag.
     * If no base flag is present, a message is shown to the player instead.
     * </p>
     *
     * @param entity The entity for which the procedure is executed (usually the player).
     */
    public static void execute(Entity entity) {
        // A null entity returns before any inventory is read, so nothing is removed, nothing is
        // given and no message is sent.
        if (entity == null) return;

        // found is the only state carried from the first pass into the second. Once it is true,
        // every colour check below is skipped and the hand-out at the top of the next pass runs.
        boolean found = false;

        // Initialize the found flag as false (used to check if a base flag is found)
        found = false;

        // First pass removes a base flag, second pass hands out the new flag
        for (int i = 0; i < 2; i++) {
            // If a base flag was taken, give the flag of Tajikistan to the player
            if (found && entity instanceof Player) {
                {
                    // The hand-out sits at the top of the loop so it only sees a found set by the
                    // previous pass. Placed after the colour checks, it would run in both passes
                    // and give two flags for one base flag.
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TAJIKISTAN.get()).m_41777_();
                    // Exactly one flag of Tajikistan is given per call.
                    _setstack.m_41764_(1);
                    // giveItemToPlayer drops the stack near the player when the inventory has no
                    // room, so a full inventory does not lose the new flag.
                    ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
                }
            }

            // Check if the white flag is found in the player's inventory
            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // hasEntityInInventory already returns false for non-players, so this check only
                // guards the cast below.
                if (entity instanceof Player) {
                    // stack must be effectively final for the lambda to capture it. The match
                    // compares the m_41720_ results by reference, so any stack of this item
                    // matches whatever its other data.
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                // Setting found here stops every later colour in this pass from also being taken,
                // so at most one base flag is used per call.
                found = true;
            }

            // Colours are tried in this order, white first and purple last. A new colour block
            // needs the same !found guard, and its position sets its priority.
            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }

            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player) {
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                found = true;
            }
        }

        // found is still false here only when no colour matched in either pass. A non-player
        // entity gets no message, and the message is sent only when m_5776_ on the player's level
        // is false.
        if (!found && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            // The § prefix is a Minecraft text formatting code and is not shown as text.
            _player.m_5661_(Component.m_237113_(("§cNo base flag found!")), false);
        }
    }

    /**
     * Utility method to check if the player's inventory contains the specified item stack.
     * <p>
     * This method iterates over the main inventory, armor slots, and offhand to check if the player has the specified item.
     * </p>
     *
     * @param entity The entity whose inventory will be checked.
     * @param stack  The item stack to search for in the inventory.
     * @return true if the player has the specified item stack in their inventory, false otherwise.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
        // Any entity that is not a Player always gets false, so only players can trade a base
        // flag.
        if (entity instanceof Player) {
            Inventory inventory = ((Player) entity).m_150109_();
            // Only these three lists are searched; a flag held anywhere else does not count.
            List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

            for (List<ItemStack> items : allInventories) {
                for (ItemStack itemstack : items) {
                    // Stacks for which m_41619_ is true are skipped before comparing, and the
                    // search stops at the first match.
                    if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
