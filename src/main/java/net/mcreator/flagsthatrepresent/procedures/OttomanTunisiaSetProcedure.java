/*
 * Exchanges one of sixteen colored flag items held by a player for a single
 * FLAG_OF_OTTOMAN_TUNISIA item, or sends a message when the player has none. execute loops twice
 * over shared local state in 基本旗. The first pass checks colors in fixed order through
 * hasEntityInInventory and sends the first one found to m_36022_, and the second pass gives the
 * finished item once the flag is set. A match stops all further color checks, so one call spends
 * at most one color; null input returns immediately, and a non-Player entity sees neither an item
 * change nor a message.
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

public class OttomanTunisiaSetProcedure {
  /**
   * Any Entity is accepted, yet item changes and the message all need a Player. Each is wrapped in
   * an instanceof Player check, and hasEntityInInventory answers false for everything else.
   */
  public static void execute(Entity entity) {
        if (entity == null)
            return;
        // 基本旗 is the single piece of state linking the search pass, the reward pass and the final
        // message check; it turns true once a color has been matched.
        boolean 基本旗 = false;
        if (true) {
            基本旗 = false;
            // First pass consumes one base flag, second pass hands out the finished flag
            for (int index0 = 0; index0 < 2; index0++) {
                // On the first pass this is still false, since the color checks come after it, so
                // the reward waits for pass two. Example: with yellow and cyan flags held, pass
                // one matches yellow (cyan comes later in the order), and pass two gives one
                // Tunisia flag here while cyan is left alone.
                if (基本旗) {
                    if (entity instanceof Player _player) {
                        // The reward stack is made from FLAG_OF_OTTOMAN_TUNISIA via m_41777_() and
                        // m_41764_(1). Forge's giveItemToPlayer places it in the inventory or
                        // drops it at the player if the inventory is full.
                        ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_TUNISIA.get()).m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                }
                // All sixteen color blocks share this guard on !基本旗, so their order is the
                // priority: white first, purple last, and only the earliest color present is
                // spent.
                if (!基本旗 && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
                    {
                        if (entity instanceof Player player) {
                            final ItemStack itemstackToClear = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                            // The lambda accepts stacks whose m_41720_() is identical, by ==, to
                            // that of a new white-flag stack. The count argument is 1, and the
                            // last argument is taken from f_36095_ through m_39730_().
                            player.m_150109_().m_36022_((s) -> itemstackToClear.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
                        }
                    }
                    // From here on 基本旗 is true, which skips every remaining color check in both
                    // passes and lets the reward block run on pass two.
                    基本旗 = true;
                }
                // Only tried when white was not found; light grey ranks second, and each later
                // block follows the same pattern down to purple.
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
                    // Purple ends the list. When no color matched, pass two runs the identical
                    // search against an unchanged inventory and again comes up empty.
                    基本旗 = true;
                }
            }
            // A false 基本旗 here means neither pass matched, so no flag was taken and none was
            // given.
            if (!基本旗) {
                // Sent only to a Player whose level from m_9236_() gives false for m_5776_(). The
                // text reaches m_5661_ with false as its second argument.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
            }
        }
    }

    /**
     * Returns true when the player has a non-empty stack that ItemStack.m_41656_ accepts against
     * the given stack, and false for any non-Player. This m_41656_ test differs from the
     * m_41720_() identity test that execute uses when removing items.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // The three lists searched are the Inventory fields f_35974_, f_35975_ and f_35976_,
            // read in that order.
            List<NonNullList<ItemStack>> inventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            // The scan stops at the first hit, so later lists are not read once an earlier one
            // matches. A stack with m_41619_() true is passed over without being compared.
            for (List<ItemStack> nonemptyitemstacks : inventories)
                for (ItemStack itemstack : nonemptyitemstacks)
                    if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
                        return true;
        }
        // Reached when the entity is not a Player or no stack in the three lists passed both
        // checks.
        return false;
    }
}
