/*
 * Exchanges one colour flag from a player's inventory for one FLAG_OF_MALLORCA_KINGDOM item, or
 * tells the player that no base flag was found. execute runs a two-pass loop around the local
 * hasBaseFlag. The first pass checks sixteen colours in a fixed order, asks hasEntityInInventory
 * whether each is present, and removes one item of the first match. The second pass sees
 * hasBaseFlag set and hands over the result through Forge's ItemHandlerHelper.
 * hasEntityInInventory only answers true for a Player, so any other entity goes through both
 * passes with no effect and gets no message.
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
 * Has no fields, so calls share nothing; each call touches only the given entity's inventory.
 */
public class MallorcaKingdomSetProcedure {

    /**
     * A null entity returns at once. Each call removes at most one base flag and grants at most
     * one result flag, because the grant happens only on the second pass and only after a removal
     * on the first.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        boolean hasBaseFlag = false;

        // Once true, hasBaseFlag stays true for the rest of the call. It both enables the grant at
        // the top of the loop and disables every colour check below it.
        hasBaseFlag = false;
        // There are exactly two passes. Pass 0 can only search and remove, because hasBaseFlag is
        // still false at its top; pass 1 can only grant. Example: a player holds a grey flag and a
        // red flag. The white and light grey checks fail, grey matches, one grey flag is removed
        // and the red one is kept, and on pass 1 the player receives one FLAG_OF_MALLORCA_KINGDOM.
        // With no match on pass 0, pass 1 repeats the same search over the unchanged inventory and
        // fails again.
        for (int index0 = 0; index0 < 2; index0++) {
            // This is true only on the second pass. Placing the grant before the checks delays it
            // until after the removal.
            if (hasBaseFlag && entity instanceof Player player) {
                // A fresh stack of the result block goes through m_41777_ and then m_41764_(1)
                // before giveItemToPlayer. That helper puts it into the player's inventory and
                // drops whatever does not fit.
                ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MALLORCA_KINGDOM.get()).m_41777_();
                setStack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(player, setStack);
            }
            // The colours are tested in this fixed order, white first and purple last. The
            // !hasBaseFlag guard on each makes the first colour found the only one used, so
            // reordering these blocks changes which flag a player holding several colours loses.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The count argument 1 limits removal to a single item. The predicate matches
                    // any stack whose m_41720_ result is the same object as the template's, and
                    // the m_39730_ slots of f_36095_ are passed as the third argument.
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // This is set outside the Player check, but only after hasEntityInInventory
                // returned true, which happens only for a Player.
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // Purple is last in the order. It is used only when none of the fifteen colours above
            // it is present.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
        }
        // If the flag is still false after both passes, none of the sixteen colours was found, and
        // nothing was removed or given.
        if (!hasBaseFlag) {
            // The message goes only to a Player whose m_9236_().m_5776_() returns false, and false
            // is passed as the second argument of m_5661_.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
        }
    }

    /**
     * Returns true as soon as any non-empty stack in the three listed inventory lists passes
     * ItemStack.m_41656_ against the template. A non-Player entity, or an inventory with no match,
     * yields false. Only presence is tested, so a stack of any size counts.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // Loop through all inventory compartments using Java's List
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            for (List<ItemStack> compartment : compartments) {
                for (ItemStack stack : compartment) {
                    // Stacks for which m_41619_ is true are skipped before the comparison. The
                    // template from execute is a fresh single-item stack of the colour under test.
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
