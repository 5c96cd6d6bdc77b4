/*
 * Exchanges one colour flag held by a player for one FLAG_OF_MALLORCA item, and sends a chat
 * message when no suitable flag is held. In execute, the local hasBaseFlag links two loop passes.
 * Pass 0 searches sixteen colours in priority order through hasEntityInInventory and removes one
 * item of the first colour present. Pass 1 grants the result through Forge's ItemHandlerHelper.
 * Entities that are not players never match in hasEntityInInventory, so for them the call changes
 * nothing and shows no message.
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
 * Holds no state of its own, and every call works only on the inventory of the entity passed in.
 */
public class MallorcaSetProcedure {

    /**
     * Returns immediately for a null entity. A call never takes more than one base flag or gives
     * more than one result, since granting needs a removal on the earlier pass.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        boolean hasBaseFlag = false;

        // Starts false for the search. Once any colour matches, this flag skips all further colour
        // checks and turns on the grant for the next pass.
        hasBaseFlag = false;
        // Two passes: the first searches and removes, the second grants. Example: with only a blue
        // and a pink flag held, the first eleven colour checks fail, blue matches and one blue
        // flag is removed, pink is never checked, and pass 1 gives one FLAG_OF_MALLORCA. If
        // nothing matched on pass 0, pass 1 searches the same unchanged inventory again and also
        // finds nothing.
        for (int index0 = 0; index0 < 2; index0++) {
            // False on pass 0 in every case, so the result can only be granted after a base flag
            // has been removed.
            if (hasBaseFlag && entity instanceof Player player) {
                // A new single stack of the result is passed through m_41777_ and set with
                // m_41764_(1) before giveItemToPlayer. That helper inserts it into the player's
                // inventory and drops any part that does not fit.
                ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MALLORCA.get()).m_41777_();
                setStack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(player, setStack);
            }
            // White is checked first and purple last. Each check is guarded by !hasBaseFlag, so a
            // player holding several colours loses only the earliest one in this order.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // At most 1 matching item is removed. The lambda accepts stacks whose m_41720_
                    // result is the identical object to the template's, and the m_39730_ slots of
                    // f_36095_ are supplied as the third argument.
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                // Assigned after the Player check, but it is reachable only when
                // hasEntityInInventory already returned true, which requires a Player.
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
            // The final colour, reached only when none of the fifteen before it is held.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player player) {
                    ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
        }
        // No colour matched on either pass, so the inventory is unchanged and only the message
        // below can follow.
        if (!hasBaseFlag) {
            // Sent only when the entity is a Player and m_9236_().m_5776_() returns false, with
            // false as the second m_5661_ argument.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
        }
    }

    /**
     * Scans the three inventory lists in order and stops at the first non-empty stack that
     * ItemStack.m_41656_ accepts against the template. It returns false for a non-Player entity or
     * when there is no match. The size of the stack found does not matter.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // Loop through all inventory compartments using Java's List
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            for (List<ItemStack> compartment : compartments) {
                for (ItemStack stack : compartment) {
                    // Stacks for which m_41619_ is true are skipped first. The template compared
                    // against is a new one-item stack made by execute for the colour being tested.
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
