/*
 * Exchanges one plain coloured flag held by a player for one flag of Luxembourg. execute tries a
 * fixed list of base colours in priority order, asking hasEntityInInventory for each, and hands
 * the first one found to m_36022_ on the player's inventory with a count of 1. The local baseCheck
 * flag links the two loop passes: the first searches, and the second builds and gives the finished
 * flag. If nothing matched, a chat message is sent, but only when the player's m_9236_ reports
 * m_5776_ as false.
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
 * Stateless; execute reads and changes only the inventory of the entity it receives.
 */
public class LuxembourgSetProcedure {
    /**
     * One call yields at most one finished flag, because baseCheck blocks further colour checks
     * after the first match and the give step runs on the second pass only.
     */
    public static void execute(Entity entity) {
        // Null returns at once. Other non-player entities fall through with no effect, because
        // hasEntityInInventory answers false for them and the message needs a Player.
        if (entity == null)
            return;
        // False until a base colour is found; it decides whether the second pass gives the flag
        // and whether the message is sent.
        boolean baseCheck = false;
        baseCheck = false;
        // First pass consumes one base flag, second pass hands out the finished flag
        for (int index0 = 0; index0 < 2; index0++) {
            // Cannot fire on the first pass because baseCheck starts false, so the search always
            // runs before any giving. After a failed first pass, the second pass repeats the same
            // search on an unchanged inventory and fails again.
            if (baseCheck && (entity instanceof Player _player)) {
                // Built fresh from the registered block, then passed through m_41777_ and m_41764_
                // with 1, so exactly one flag is given.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_LUXEMBOURG.get()).m_41777_();
                _setstack.m_41764_(1);
                // Forge's giveItemToPlayer adds the stack to the inventory and drops any part that
                // does not fit near the player.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            // Checks run from white down to purple, each guarded by !baseCheck, so only the
            // earliest colour held is used. For example, with 2 black flags and 5 yellow flags,
            // black is checked fourth and yellow eighth, so black goes to m_36022_ and the yellow
            // stack is left alone.
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // The lambda matches on the item from m_41720_ alone, so any white flag stack
                // qualifies. m_36022_ gets a count of 1 plus f_36095_.m_39730_() as the container
                // argument.
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                // Assigned outside the instanceof test, but hasEntityInInventory can only have
                // matched when entity is a Player.
                baseCheck = true;
            }
            // Tried only if white was absent; each following colour is reached only when all
            // earlier ones were absent.
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(),
                            1, _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
            // Purple is the final option; missing here leaves baseCheck false for the rest of the
            // pass.
            if (!baseCheck && LuxembourgSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                baseCheck = true;
            }
        }
        // Still false only when no listed colour was held on either pass.
        if (!baseCheck) {
            // The message is sent only when m_5776_ on m_9236_ is false, passing false as the
            // second argument to m_5661_.
            if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
                _player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
        }
    }

    /**
     * True as soon as any non-empty stack in the player's three slot lists matches itemstack under
     * ItemStack.m_41656_; false for any non-player.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player _player) {
            Inventory _inv = _player.m_150109_();
            // The lists f_35974_, f_35975_ and f_35976_ are walked in that order; the first hit
            // returns, so stack counts are never summed.
            for (List<ItemStack> _slots : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
                for (ItemStack _stk : _slots) {
                    // m_41619_ screens out empty stacks before the item comparison.
                    if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack))
                        return true;
                }
            }
        }
        // Covers non-player entities and players with no matching stack anywhere in the three
        // lists.
        return false;
    }
}
