/*
 * Exchanges one plain colour flag held by a player for a single Mali flag, and sends a warning if
 * no such flag is present. execute checks sixteen colours in a set order through
 * hasEntityInInventory, which scans three inventory lists, and calls m_36022_ on the player's
 * inventory only for the first colour found. The boolean recording that match is read in the
 * loop's second pass, where ItemHandlerHelper.giveItemToPlayer delivers the Mali flag. Every step
 * needs a Player, so other entities leave the world unchanged.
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
 * Consumes one plain colour flag from the player's inventory as the base and gives a Mali flag.
 */
public class MaliSetProcedure {

    /**
     * Works from a fresh state on each call. One call performs at most one m_36022_ removal and at
     * most one giveItemToPlayer call.
     */
    public static void execute(Entity entity) {
        // Returning early on null skips both the trade and the warning.
        if (entity == null) return;

        // The first matching colour sets this. After that, the !hasBaseFlag guards skip every
        // remaining check, and this value alone controls the give step and the warning.
        boolean hasBaseFlag = false;
        // First pass consumes the first base flag found; second pass hands out the Mali flag
        for (int pass = 0; pass < 2; pass++) {
            // Because this runs before the colour checks, pass 0 never gives anything, and the
            // Mali flag comes only in pass 1 after a pass-0 match. Removing the second pass would
            // consume a base flag without any reward.
            if (hasBaseFlag && entity instanceof Player _player) {
                // Built from FLAG_OF_MALI's get(); m_41777_ is called on the new stack, and
                // m_41764_ then receives 1.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MALI.get()).m_41777_();
                _setstack.m_41764_(1);
                // Anything giveItemToPlayer cannot fit into the inventory is dropped near the
                // player, so the Mali flag is not lost when slots are full.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            // Order is white first and purple last. A player carrying grey and pink flags gives up
            // the grey one and keeps the pink.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The match is an == test on m_41720_ results, so stacks with the white flag's
                    // m_41720_ qualify whatever their other data. The call is passed the argument
                    // 1.
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // Effectively only reachable for a Player, because hasEntityInInventory returns
                // false for every other entity type.
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // After the final colour, a pass-0 miss means pass 1 rescans the same inventory,
                // finds nothing again, and leaves hasBaseFlag false.
                hasBaseFlag = true;
            }
        }

        // False here means none of the sixteen colours was present; a completed trade stays
        // silent.
        if (!hasBaseFlag) {
            // No base flag found: warn the player
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                // §c is Minecraft's formatting code for red text. The message is sent only on the
                // branch where m_9236_().m_5776_() returns false.
                _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
        }
    }

    /**
     * Scans f_35974_, f_35975_ and f_35976_ in that order, returning true at the first stack that
     * is not m_41619_ and passes ItemStack.m_41656_ against the probe. Non-Player entities get
     * false without any scan.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // The immutable wrapper refers to the live lists rather than copying them, so the loop
            // sees current slot contents.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            for (List<ItemStack> list : compartments) {
                for (ItemStack itemstackiterator : list) {
                    if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
