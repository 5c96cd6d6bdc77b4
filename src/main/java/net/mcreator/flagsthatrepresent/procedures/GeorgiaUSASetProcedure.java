/*
 * Exchanges one plain-colour base flag held by a player for a single FLAG_OF_GEORGIA_USA item.
 * execute makes two passes. On the first, it checks sixteen colour flags in a fixed order through
 * hasEntityInInventory and calls m_36022_ for the first match, setting hasBaseFlag. On the second,
 * it hands over the finished flag. If nothing matched, a text message goes to the player, gated by
 * a level check after the loop.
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
 * Stateless; execute reads and changes only the inventory of the entity it is given.
 */
public class GeorgiaUSASetProcedure {
    /**
     * Returns immediately for null. For an entity that is not a Player, no flag can ever be found,
     * so neither the item nor the message is produced.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Carries the result of the first pass into the second. Once set to true, it blocks every
        // remaining colour check and enables the give block at the top of the next pass.
        boolean hasBaseFlag = false;

        hasBaseFlag = false;
        // The first pass consumes one base flag; the second pass hands out the finished flag
        for (int i = 0; i < 2; i++) {
            // False on the first pass because no check has run yet, so the Georgia USA flag is
            // given at most once per call, on the second pass after a base flag was found.
            if (hasBaseFlag && (entity instanceof Player)) {
                ItemStack giveItem = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GEORGIA_USA.get())).m_41777_();
                giveItem.m_41764_(1);
                // Hands the one-item stack to the player through Forge's ItemHandlerHelper; the
                // cast is guarded by the instanceof test above.
                ItemHandlerHelper.giveItemToPlayer((Player) entity, giveItem);
            }
            // Colours are tried white, light grey, grey, black, brown, red, orange, yellow, lime,
            // green, cyan, blue, light blue, pink, magenta, purple. The !hasBaseFlag guard makes
            // the first held colour win: holding grey and yellow, grey (third) is taken and yellow
            // is left.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem4) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // Matches inventory stacks whose m_41720_() is the same object as the white
                    // flag's, passing 1 as the count and the player's f_36095_.m_39730_() value.
                    _plrCldRem4.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem4.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // Repeats the white-flag pattern for light grey, reached only if no white flag was
            // held.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem5) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _plrCldRem5.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem5.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem6) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _plrCldRem6.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem6.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem7) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _plrCldRem7.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem7.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem8) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _plrCldRem8.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem8.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem9) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _plrCldRem9.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem9.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem10) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _plrCldRem10.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem10.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem11) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _plrCldRem11.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem11.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem12) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _plrCldRem12.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem12.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem13) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _plrCldRem13.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem13.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem14) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _plrCldRem14.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem14.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem15) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _plrCldRem15.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem15.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem16) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _plrCldRem16.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem16.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem17) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _plrCldRem17.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem17.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem18) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _plrCldRem18.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem18.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _plrCldRem19) {
                    ItemStack toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _plrCldRem19.m_150109_().m_36022_(p -> toRemove.m_41720_() == p.m_41720_(), 1, _plrCldRem19.f_36095_.m_39730_());
                }
                // After this last check, a player with none of the sixteen colours still has
                // hasBaseFlag false, and the second pass rescans without finding anything new.
                hasBaseFlag = true;
            }
        }
        // Evaluated only when both passes found no base flag. The ternary takes
        // m_9236_().m_5776_() either way, and the message is sent just when that is false and the
        // entity is a Player.
        if (!hasBaseFlag && (entity instanceof Player _plrCldRem21 ? _plrCldRem21.m_9236_().m_5776_() : entity.m_9236_().m_5776_()) == false && (entity instanceof Player)) {
            ((Player) entity).m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    /**
     * Walks the player's three inventory lists and stops at the first non-empty stack for which
     * ItemStack.m_41656_ holds against target; non-players always yield false.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack target) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // Groups f_35974_, f_35975_ and f_35976_ so a single nested loop covers them in that
            // order.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            for (List<ItemStack> compartment : compartments) {
                for (ItemStack invStack : compartment) {
                    // Stacks reporting m_41619_() true are passed over before the m_41656_ check.
                    if (!invStack.m_41619_() && ItemStack.m_41656_(invStack, target)) {
                        return true;
                    }
                }
            }
        }
        // A false result here makes the caller move on to the next colour in its order.
        return false;
    }
}
