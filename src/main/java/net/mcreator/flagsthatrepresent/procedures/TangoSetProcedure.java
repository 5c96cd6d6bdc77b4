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
 * and gives them the tango flag in exchange.
 */
public class TangoSetProcedure {

    /**
     * Executes the procedure to exchange a base flag for the tango flag.
     * <p>
     * The base flag colours are checked in a fixed order and only the first one found is removed.
     * The first pass removes the base flag, the second pass gives the new flag.
     * If no base flag is present, a message is shown to the player instead.
     * </p>
     *
     * @param entity The entity for which the procedure is executed (usually the player).
     */
    public static void execute(Entity entity) {
        // A null entity returns at once, with no flag taken, none given and no message.
        if (entity == null) return;

        // found carries the result of the first pass into the second. After it turns true, the
        // colour checks are skipped and the tango flag is handed out at the start of the next
        // pass.
        boolean found = false;

        // Initialize the found flag as false (used to check if a base flag is found)
        found = false;

        // First pass removes a base flag, second pass hands out the new flag
        for (int i = 0; i < 2; i++) {
            // If a base flag was taken, give the tango flag to the player
            if (found && entity instanceof Player) {
                {
                    // Giving at the top of the loop means only a found set in an earlier pass
                    // triggers it. Moving this after the colour checks would give a tango flag in
                    // both passes, two for one base flag.
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.TANGO_FLAG.get()).m_41777_();
                    // The count is fixed at one, so each call gives a single tango flag.
                    _setstack.m_41764_(1);
                    // giveItemToPlayer drops the stack near the player if no slot can take it, so
                    // the exchange still completes on a full inventory.
                    ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
                }
            }

            // Check if the white flag is found in the player's inventory
            if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // Only players can reach here, because hasEntityInInventory returns false for
                // anything else; the check protects the cast.
                if (entity instanceof Player) {
                    // The lambda needs an effectively final stack. Items are matched by reference
                    // on their m_41720_ results, so any stack of this item qualifies.
                    ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    ((Player) entity).m_150109_().m_36022_(p -> stack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
                }
                // Once found is set, the remaining colours in this pass are skipped, so one call
                // uses up at most one base flag.
                found = true;
            }

            // The check order is the priority: white is taken before light grey and so on down to
            // purple. Any added colour must keep the !found guard.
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

        // found is false here only if no colour matched in either pass. Non-player entities get no
        // message, and players get it only when m_5776_ on their level is false.
        if (!found && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            // § starts a Minecraft text formatting code and is not shown as text.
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
        // Non-player entities always yield false, so they can never trade a base flag.
        if (entity instanceof Player) {
            Inventory inventory = ((Player) entity).m_150109_();
            // Only these three lists are searched; flags stored elsewhere are not found.
            List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

            for (List<ItemStack> items : allInventories) {
                for (ItemStack itemstack : items) {
                    // Stacks for which m_41619_ is true are ignored before comparing, and the
                    // first match ends the search.
                    if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
