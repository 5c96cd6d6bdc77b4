/*
 * Trades one plain colour flag from a player's inventory for a single Maldives flag, or warns the
 * player when none is held. execute tests sixteen colour flags in a fixed priority order, using
 * hasEntityInInventory to check three inventory lists, and calls m_36022_ on the player's
 * inventory only for the first colour that matches. A local boolean carries that result into a
 * second loop pass, which hands out the Maldives flag through ItemHandlerHelper.giveItemToPlayer.
 * An entity that is not a Player changes nothing, because the search, the give step and the
 * warning all require a Player.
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
 * Consumes one plain colour flag from the player's inventory as the base and gives a Maldives flag.
 */
public class MaldivesSetProcedure {

    /**
     * Needs no prior state. Each call makes at most one m_36022_ removal and at most one
     * giveItemToPlayer call.
     */
    public static void execute(Entity entity) {
        // A null entity returns before any inventory work, so no warning is sent either.
        if (entity == null) return;

        // Whichever colour check matches first sets this. From then on, every later check is
        // skipped by its !hasBaseFlag guard, and the value decides both the give step and the
        // final warning.
        boolean hasBaseFlag = false;
        // First pass consumes the first base flag found; second pass hands out the Maldives flag
        for (int pass = 0; pass < 2; pass++) {
            // The give step comes before the colour checks, so it cannot run in pass 0, while the
            // flag is still false. Only pass 1 can act on a match found in pass 0; with a single
            // pass, the base flag would be taken and nothing given.
            if (hasBaseFlag && entity instanceof Player _player) {
                // The stack is built from the FLAG_OF_MALDIVES entry's get(), then m_41777_ is
                // called on it and m_41764_ is given 1 before handover.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MALDIVES.get()).m_41777_();
                _setstack.m_41764_(1);
                // giveItemToPlayer inserts into the player's inventory and drops whatever does not
                // fit near the player, so a full inventory still gets the flag as a dropped item.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            // Colours are tried from white through purple. A player holding a red and a blue flag
            // loses the red one, because red is checked first, and keeps the blue.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate compares m_41720_ results by identity (==), so any stack whose
                    // m_41720_ is the white flag's matches regardless of its other data. It is
                    // passed with the argument 1.
                    player.m_150109_().m_36022_(p -> stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // Reached only for a Player in practice, since hasEntityInInventory returns false
                // for any other entity.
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
                // Purple is the last option. When nothing matched in pass 0, pass 1 repeats all
                // sixteen scans against the same inventory and hasBaseFlag stays false.
                hasBaseFlag = true;
            }
        }

        // Still false only when no colour flag was found in either pass; a completed trade sends
        // no message.
        if (!hasBaseFlag) {
            // No base flag found: warn the player
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                // The § prefix is Minecraft's formatting code, and §c shows the text in red. The
                // message goes out only on the branch where m_5776_ returns false.
                _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
        }
    }

    /**
     * Returns true at the first stack in f_35974_, f_35975_ or f_35976_ that fails the m_41619_
     * test and satisfies ItemStack.m_41656_ against the probe stack. Any non-Player returns false
     * at once.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // ImmutableList.of holds the three lists themselves rather than copies of them, so the
            // scan reads live inventory contents.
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
