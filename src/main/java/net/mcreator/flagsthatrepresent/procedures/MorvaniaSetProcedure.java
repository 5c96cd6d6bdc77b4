/*
 * Consumes one plain colored base flag from a player's inventory and grants a FLAG_OF_MORVANIA in
 * exchange. execute loops twice and shares the local exists between the passes. The first pass
 * checks sixteen base flags in priority order through hasEntityInInventory, and for the first one
 * present it makes an m_36022_ call on the player's m_150109_() with a matching predicate. The
 * second pass sees exists set, hands over one finished flag through
 * ItemHandlerHelper.giveItemToPlayer, and skips all checks. When nothing matched, the player is
 * sent a chat message instead.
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

public class MorvaniaSetProcedure {
    /**
     * Returns immediately for null. For an entity that is not a Player, nothing happens:
     * hasEntityInInventory reports false and each action requires a Player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // exists records whether a base flag has matched. It carries the outcome of the first pass
        // into the second, and after the first match it also guards every remaining check in the
        // same pass.
        boolean exists = false;
        exists = false;
        // First pass consumes one base flag, second pass hands out the finished flag.
        for (int index0 = 0; index0 < 2; index0++) {
            // This block is placed at the top of the loop body, so on pass 0 it sees exists as
            // false and does nothing. Moving it below the checks would fire it after a pass-0
            // match and again on pass 1, giving two finished flags instead of one.
            if (exists == true && entity instanceof Player _player) {
                ItemStack targetStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MORVANIA.get()).m_41777_();
                targetStack.m_41764_(1);
                // The Forge helper inserts the stack into the player's inventory and drops any
                // leftover when there is no room.
                ItemHandlerHelper.giveItemToPlayer(_player, targetStack);
            }
            // The order of the checks sets the priority: white comes first and purple last.
            // Example: with PINK_FLAG and PURPLE_FLAG held, the thirteen earlier checks fail, pink
            // matches as the fourteenth, and the exists guard keeps purple from being consumed.
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate matches by reference equality of m_41720_() results, a
                    // different test from the m_41656_ comparison used to detect the flag. The
                    // amount passed is 1, and the last argument is taken from the player's
                    // f_36095_ field.
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                // Although outside the Player test, this line is reached only for a Player, since
                // hasEntityInInventory cannot return true for any other entity.
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
            // Purple is the last candidate. A player holding only PURPLE_FLAG goes through fifteen
            // failed checks before this one matches.
            if (exists == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                exists = true;
            }
        }
        // This is reached with exists false only if both passes failed all sixteen checks. The
        // second scan repeats the first against an unchanged inventory. The notice is sent only to
        // a Player whose m_9236_() gives false for m_5776_().
        if (exists == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
    }

    /**
     * Scans the lists f_35974_, f_35975_ and f_35976_ of the player's m_150109_() in that order.
     * It skips stacks that m_41619_() reports as empty and returns true at the first one that
     * ItemStack.m_41656_ matches against the probe stack. A non-Player entity, or an inventory
     * with no match, gives false.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player _player) {
            Inventory _inv = _player.m_150109_();
            List<NonNullList<ItemStack>> combined = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
            for (List<ItemStack> _slots : combined) {
                for (ItemStack _it : _slots) {
                    if (!_it.m_41619_() && ItemStack.m_41656_(_it, itemstack))
                        return true;
                }
            }
        }
        return false;
    }
}
