/*
 * Takes one plain coloured flag out of a player's inventory and gives the player one
 * FLAG_OF_CROATIA_NAVAL in its place. execute checks sixteen base-flag kinds in a fixed order
 * through hasEntityInInventory, which scans three inventory lists. It then calls m_36022_ on the
 * first kind found. A two-pass loop and the local hasBaseFlag order the work: pass 0 consumes,
 * pass 1 gives, so one call takes at most one base flag and gives at most one finished flag. When
 * nothing matches, a player is sent a "No base flag found!" text through m_5661_, and any other
 * entity sees no effect.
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
 * Has no fields; all state for one call lives in the local hasBaseFlag inside execute.
 */
public class CroatiaNavalSetProcedure {

    /**
     * Example: a player holds two RED_FLAG and one BLUE_FLAG. On pass 0 the checks for WHITE
     * through BROWN fail, RED matches, m_36022_ is called for RED with 1, and BLUE is skipped. On
     * pass 1 one FLAG_OF_CROATIA_NAVAL is given, and the BLUE_FLAG is still there.
     */
    public static void execute(Entity entity) {
        // A null entity returns at once, before any inventory is read or any text is sent.
        if (entity == null)
            return;

        // Set by the first base flag found and never cleared. It makes every later colour check in
        // both passes fail, triggers the give on pass 1 and stops the final message.
        boolean hasBaseFlag = false;

        // First pass consumes a base flag, second pass hands out the finished flag
        for (int count = 0; count < 2; count++) {
            // Give the finished flag once a base flag has been consumed
            if (hasBaseFlag && entity instanceof Player player) {
                // Reached only on pass 1, because hasBaseFlag is still false when this check runs
                // on pass 0. If this block moved below the colour checks, pass 0 and pass 1 would
                // each give a flag, so two would come from one base flag.
                ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CROATIA_NAVAL.get()).m_41777_();
                setStack.m_41764_(1); // Only allow one
                // ItemHandlerHelper.giveItemToPlayer puts the stack into the player's inventory
                // and drops any part that does not fit into the world, so a full inventory does
                // not lose the flag.
                ItemHandlerHelper.giveItemToPlayer(player, setStack); // Safely give the flag to the player
            }

            // Consume the first base flag found, checked in this order
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // This test always passes here, because hasEntityInInventory returns true only for
                // a Player. A non-player entity therefore never sets hasBaseFlag.
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate picks slots whose m_41720_() is the same object (==) as that
                    // of stackToRemove; 1 and player.f_36095_.m_39730_() are passed as the further
                    // arguments.
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // Once this is true, each following !hasBaseFlag test fails, so only the first
                // matching colour in this order is taken.
                hasBaseFlag = true;
            }
            // If a player holds both WHITE_FLAG and LIGHT_GREY_FLAG, the WHITE one is taken
            // because its check runs first. LIGHT_GREY is only tried when no WHITE is found.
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
            // BLUE_FLAG comes before LIGHT_BLUE_FLAG in the order, so a player holding both loses
            // the BLUE one.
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
            // PURPLE_FLAG is the last kind tried. If it is also missing on pass 0, pass 1 runs all
            // sixteen searches again on the same inventory with the same result, and the loop ends
            // with hasBaseFlag false.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
        }

        // Only true when neither pass found any listed kind. The text is sent only to a Player and
        // only when m_5776_() of its m_9236_() is false.
        if (!hasBaseFlag && entity instanceof Player player && !player.m_9236_().m_5776_()) {
            // The § prefix is a formatting code that travels inside the literal text of the
            // message.
            player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    // Helper method to check if an entity has a specific item in their inventory
    private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
        // Returns true at the first non-empty stack in the three lists that matches stack under
        // ItemStack.m_41656_. A non-Player entity always gets false, and slots outside these three
        // lists are never looked at.
        if (entity instanceof Player player) {
            // ImmutableList.of throws on a null element, so each of the three lists read from this
            // inventory must be non-null. A new list is built on every call.
            Inventory inventory = player.m_150109_();

            // Create a list of inventory compartments
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(
                    inventory.f_35974_, // Main inventory
                    inventory.f_35975_, // Armor
                    inventory.f_35976_ // Offhand
            );

            // Lists are scanned in the order given and the first match ends the search. The order
            // changes only how early the method returns, not its result.
            for (List<ItemStack> compartment : compartments) {
                for (ItemStack itemstack : compartment) {
                    // Stacks for which m_41619_() is true are skipped before m_41656_ is called on
                    // them.
                    if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
                        return true;
                    }
                }
            }
        }

        // Reached for any non-Player entity, and for a player when no stack in the three lists
        // matches.
        return false;
    }
}
