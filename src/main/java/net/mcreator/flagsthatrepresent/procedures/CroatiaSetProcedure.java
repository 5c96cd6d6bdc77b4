/*
 * Exchanges one plain coloured flag from a player's inventory for one FLAG_OF_CROATIA. execute
 * tests sixteen base-flag kinds in a fixed order with hasEntityInInventory, which scans three
 * inventory lists, and calls m_36022_ for the first kind present. The local hasBaseFlag links a
 * two-pass loop: pass 0 finds and consumes, pass 1 gives, so each call trades at most one base
 * flag for at most one finished flag. A player with no listed kind is sent a "No base flag found!"
 * text through m_5661_; other entities are left untouched.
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
 * Keeps no fields; every call to execute works only on its argument and on locals.
 */
public class CroatiaSetProcedure {

    /**
     * Example: a player whose only flags are three YELLOW_FLAG. On pass 0 the checks for WHITE
     * through ORANGE fail, YELLOW matches, m_36022_ is called for YELLOW with 1, and hasBaseFlag
     * becomes true. On pass 1 one FLAG_OF_CROATIA is given, and two YELLOW_FLAG remain.
     */
    public static void execute(Entity entity) {
        // Null returns before any inventory access or text.
        if (entity == null)
            return;

        // Flipped to true only by a successful colour check. After that it blocks all later
        // checks, enables the give on pass 1 and stops the failure text.
        boolean hasBaseFlag = false;

        // Two passes are needed because the give block sits above the colour checks. Pass 0 can
        // only consume, and pass 1 can only give, because by then every check is blocked.
        for (int count = 0; count < 2; count++) {
            // Give the finished flag once a base flag has been consumed
            if (hasBaseFlag && entity instanceof Player player) {
                // On pass 0 hasBaseFlag is always false when this runs, so the give happens at
                // most once, on pass 1. Swapping this block with the checks would hand out two
                // flags per base flag.
                ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CROATIA.get()).m_41777_();
                setStack.m_41764_(1); // Only allow one
                // ItemHandlerHelper.giveItemToPlayer drops into the world whatever the inventory
                // cannot hold, so the flag is not lost when the inventory is full.
                ItemHandlerHelper.giveItemToPlayer(player, setStack); // Safely give the flag to the player
            }

            // Consume the first base flag found, checked in this order
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // Always true at this point, since hasEntityInInventory only returns true for a
                // Player.
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate matches slots whose m_41720_() is the same object (==) as the
                    // one from stackToRemove; 1 and player.f_36095_.m_39730_() are the other
                    // arguments.
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // From here on every remaining !hasBaseFlag check fails, so later colours in the
                // list are kept even if present.
                hasBaseFlag = true;
            }
            // Priority example: with LIGHT_GREY_FLAG and GREY_FLAG both held, the LIGHT_GREY one
            // is taken and the GREY one is kept.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // RED_FLAG is tried only after WHITE, LIGHT_GREY, GREY, BLACK and BROWN are all
            // missing.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // Last kind in the order. When it too is missing on pass 0, pass 1 searches the
            // unchanged inventory again with the same result.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
        }

        // Only when no listed kind was found in either pass. The text goes only to a Player, and
        // only when m_5776_() of its m_9236_() is false.
        if (!hasBaseFlag && entity instanceof Player player && !player.m_9236_().m_5776_()) {
            // The leading § is a formatting code embedded in the literal message text.
            player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    // helper method to check if an entity has a specific item in their inventory
    private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
        // Non-Player entities skip the whole search and fall through to false.
        if (entity instanceof Player player) {
            // The lists taken from this inventory are wrapped with ImmutableList.of, which throws
            // on a null element, so each must be non-null.
            Inventory inventory = player.m_150109_();

            // create a list of inventory compartments
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(
                    inventory.f_35974_, // main inventory
                    inventory.f_35975_, // armor
                    inventory.f_35976_ // offhand
            );

            // The first matching stack returns true at once, so the later lists are only scanned
            // when the earlier ones hold no match.
            for (List<ItemStack> compartment : compartments) {
                for (ItemStack itemstack : compartment) {
                    // Empty stacks, those for which m_41619_() is true, are rejected before the
                    // m_41656_ comparison with the caller's stack.
                    if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
                        return true;
                    }
                }
            }
        }

        // Returned for non-Player entities and for a player whose three lists hold no match.
        return false;
    }
}
