/*
 * The only entry point, execute, runs a two-pass loop over one chain of sixteen colour checks,
 * each using hasEntityInInventory to test the player's inventory lists. The first pass removes one
 * item of the earliest matching colour and records it in the local flagAdded. The second pass sees
 * that flag and gives the result while skipping every check. Nothing is stored between calls, so
 * each call makes at most one trade, and a failed search ends in a chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Trades one plain coloured base flag from a player's inventory for one FLAG_OF_TORONTO, the item
 * this class hands out.
 */
public class TorontoSetProcedure {
    /**
     * A null entity returns straight away. Other non-Player entities fall through the loop without
     * effect because every inventory test answers false for them, and the closing message also
     * requires a Player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Local to each call: false means no base flag has been taken yet. Once true it never goes
        // back to false, which is what limits the trade to one flag.
        boolean flagAdded = false;
        flagAdded = false;
        // first pass consumes one base flag, second pass hands out the finished flag
        for (int index0 = 0; index0 < 2; index0++) {
            // Checked before the colour chain so the reward comes on the pass after the removal.
            // Trace with a white flag held: pass 0 finds flagAdded false here, removes the white
            // flag below and sets it; pass 1 gives the result here and skips all checks. Placing
            // this block after the chain would give the result in both passes.
            if (flagAdded == true) {
                if (entity instanceof Player _player) {
                    // The result is always FLAG_OF_TORONTO with a count of 1, whichever colour
                    // was consumed.
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TORONTO.get()).m_41777_();
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }
            // White is tested first, so a player holding several colours loses the white flag
            // whenever one is present. The rest of the chain runs in the order listed, down to
            // purple.
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                // The trade is marked even though the removal sits inside the Player test. The two
                // stay in step because the inventory test already required a Player to reach this
                // point.
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            // Each block after the first repeats the same pattern for its own colour. Its leading
            // flagAdded test makes it do nothing once any earlier colour has matched in this pass.
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
            // Purple is the last candidate. If this check also fails, flagAdded stays false for
            // the pass, and since the inventory is unchanged the second pass fails the same way.
            if (flagAdded == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                flagAdded = true;
            }
        }
        // Only a complete miss reaches the message, because any successful removal sets flagAdded
        // for good. The message goes only to a Player and only when the negated check on its level
        // holds.
        if (flagAdded == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_((("\u00A7cNo base flag found!"))), false);
    }

    /**
     * Scans the three lists read from the player's inventory, in that order, skipping empty
     * stacks. It compares each remaining stack with the probe stack built by the caller using
     * ItemStack.m_41656_, and the first match returns true.
     */
    private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
        if (_ent instanceof Player _player)
            for (List<ItemStack> list : ImmutableList.of(_player.m_150109_().f_35974_, _player.m_150109_().f_35975_, _player.m_150109_().f_35976_))
                for (ItemStack _stackToCheck : list)
                    if (!_stackToCheck.m_41619_() && ItemStack.m_41656_(_stackToCheck, stack))
                        return true;
        // Reached for any non-Player entity and for a Player with no matching stack, which keeps
        // execute from removing or giving anything.
        return false;
    }
}
