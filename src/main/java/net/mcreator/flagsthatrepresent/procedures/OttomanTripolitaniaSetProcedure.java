/*
 * Trades one of sixteen colored flag items the player holds for a single
 * FLAG_OF_OTTOMAN_TRIPOLITANIA item, or sends a message when none is held. execute runs a two-pass
 * loop around the local boolean 基本旗. On the first pass it asks hasEntityInInventory about each
 * color in a fixed order and hands the first match to m_36022_. On the second pass the set flag
 * triggers the gift of the finished item. Once 基本旗 is true every later color check is skipped, so
 * at most one color is touched per call; a null entity returns at once, and a non-Player ends with
 * no item change and no message.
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

public class OttomanTripolitaniaSetProcedure {
  /**
   * Accepts any Entity, but only a Player can gain or lose items or receive the message. Every
   * inventory step and the message sit behind instanceof Player checks, and hasEntityInInventory
   * returns false for any other entity.
   */
  public static void execute(Entity entity) {
        if (entity == null)
            return;
        // 基本旗 records whether a base flag has been matched. It is the only state carried from the
        // first loop pass into the second and into the message check after the loop.
        boolean 基本旗 = false;
        if (true) {
            基本旗 = false;
            // First pass consumes one base flag, second pass hands out the finished flag
            for (int index0 = 0; index0 < 2; index0++) {
                // This is false on the first pass because the color checks below run after this
                // block, so the reward can only be given on the second pass, after a match has set
                // 基本旗. Worked case: a player holding red and blue flags has red matched on pass
                // one, then on pass two receives one Tripolitania flag here while the blue flag
                // stays untouched.
                if (基本旗) {
                    if (entity instanceof Player _player) {
                        // Builds the reward stack from FLAG_OF_OTTOMAN_TRIPOLITANIA through
                        // m_41777_() and m_41764_(1). Forge's ItemHandlerHelper.giveItemToPlayer
                        // then inserts it into the inventory, or drops it at the player when there
                        // is no room.
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_TRIPOLITANIA.get()).m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                }
                // Each color block has this same shape and is guarded by !基本旗, so the order of the
                // blocks sets priority: white is tried first, purple last, and the first color
                // found is the one spent.
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                            // The predicate matches any stack whose m_41720_() is the very same
                            // object, compared with ==, as that of a fresh white-flag stack. The
                            // count passed is 1, and the third argument comes from the player's
                            // f_36095_ via m_39730_().
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    // Setting 基本旗 here does two things: it blocks every later color check in this
                    // pass and in the next one, and it arms the reward block for the second pass.
                    基本旗 = true;
                }
                // Reached with a match only when pass one found no white flag; light grey is
                // second in priority, and the pattern repeats through purple.
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    基本旗 = true;
                }
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    // Purple is the last color tried. If none of the sixteen matched, the second
                    // pass repeats the same search on an unchanged inventory and again finds
                    // nothing.
                    基本旗 = true;
                }
            }
            // 基本旗 is still false only when neither pass matched a color, which means nothing was
            // taken or given.
            if (!基本旗) {
                // The message goes only to a Player whose level, from m_9236_(), returns false for
                // m_5776_(). The text is passed to m_5661_ with false as the second argument.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
        }
    }

    /**
     * Reports whether the player holds a non-empty stack that ItemStack.m_41656_ accepts against
     * the given stack; a non-Player always yields false. Detection here uses m_41656_, while
     * removal in execute matches on m_41720_() identity, so the two tests are separate.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // Searches the player's Inventory through three NonNullList fields, f_35974_, f_35975_
            // and f_35976_, in that order.
            List<NonNullList<ItemStack>> inventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            // Returns true at the first hit, so a match in f_35974_ ends the scan without reading
            // the other two lists. Stacks for which m_41619_() is true are skipped before any
            // comparison.
            for (List<ItemStack> nonemptyitemstacks : inventories)
                for (ItemStack itemstack : nonemptyitemstacks)
                    if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
                        return true;
        }
        // Reached for a non-Player, or when no stack in the three lists passed both tests.
        return false;
    }
}
