/*
 * Turns one plain coloured flag from a player's inventory into one civil flag of Luxembourg.
 * execute checks a fixed priority list of base flag colours through hasEntityInInventory and
 * passes the first colour found to m_36022_ on the player's inventory with a count of 1. A local
 * boolean carries that success from the first loop pass into the second, where the finished flag
 * is built and given. When no colour matched, a chat message is shown instead, but only for a
 * player whose m_9236_ reports m_5776_ as false.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no state; each call to execute works only on the entity passed in and its inventory.
 */
public class LuxembourgCivilSetProcedure {
    /**
     * At most one conversion happens per call: even if the player holds several base flags,
     * baseCheck ends the search after the first match, so only one finished flag is handed out.
     */
    public static void execute(Entity entity) {
        // A null entity exits before any inventory access. A non-player entity gets past here, but
        // nothing changes, since hasEntityInInventory returns false for it and the message needs a
        // Player.
        if (entity == null)
            return;
        // Becomes true once a base flag has been matched and passed to m_36022_. It gates both the
        // give step on the next pass and the message after the loop.
        boolean baseCheck = false;
        baseCheck = false;
        // First pass consumes one base flag, second pass hands out the finished flag
        for (int index0 = 0; index0 < 2; index0++) {
            // Skipped on the first pass because baseCheck starts false, so giving always follows
            // the search. If the search failed, the second pass sees the same inventory and
            // baseCheck stays false, so nothing is given.
            if (baseCheck && (entity instanceof Player _player)) {
                // A fresh stack of the civil flag block, passed through m_41777_ and then m_41764_
                // with 1 on the next line, so one flag is handed out per call.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_LUXEMBOURG_CIVIL.get()).m_41777_();
                _setstack.m_41764_(1);
                // Forge's giveItemToPlayer inserts the stack into the player's inventory and drops
                // whatever does not fit near the player, so a full inventory still yields the
                // flag.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            // Colours are tried in a fixed order, white first and purple last, and each check is
            // guarded by !baseCheck, so only the first colour present is taken. For example, a
            // player holding 3 red flags and 1 blue flag has red passed to m_36022_, because red
            // is checked sixth and blue twelfth; the blue stays untouched.
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // The predicate compares only the item from m_41720_, so any white flag stack
                // matches whatever else it carries. The call gets a count of 1 and the player's
                // f_36095_.m_39730_() as its container.
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                // Set regardless of the instanceof test, though hasEntityInInventory can only have
                // matched for a Player.
                baseCheck = true;
            }
            // Light grey is tried only when no white flag was found; every colour below repeats
            // this pattern.
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(),
                            1, _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(),
                            1, _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            // Purple is the last fallback; if it also misses, baseCheck is still false after this
            // pass.
            if (!baseCheck && LuxembourgCivilSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
        }
        // baseCheck is false here only when neither pass found any listed colour, since a
        // first-pass match makes the second pass give the flag.
        if (!baseCheck) {
            // The message goes out only when m_5776_ on the player's m_9236_ is false, with false
            // as the second argument to m_5661_.
            if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
                _player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
        }
    }

    /**
     * Reports whether the player carries a stack matching itemstack under ItemStack.m_41656_;
     * non-players always yield false.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player _player) {
            Inventory _inv = _player.m_150109_();
            // Searches the three slot lists f_35974_, f_35975_ and f_35976_ in that order and
            // stops at the first match, so the result says nothing about how many are held.
            for (List<ItemStack> _slots : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
                for (ItemStack _stk : _slots) {
                    // Stacks for which m_41619_ is true are skipped before the comparison.
                    if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack))
                        return true;
                }
            }
        }
        // Reached for non-players and for players with no matching stack in any of the three
        // lists.
        return false;
    }
}
