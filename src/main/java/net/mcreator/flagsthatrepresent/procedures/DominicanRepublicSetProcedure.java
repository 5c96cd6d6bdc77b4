/*
 * Exchanges the first plain colour flag found in a player's inventory for one Dominican Republic
 * flag item, and messages the player when none of the sixteen colours is held. execute loops twice
 * around one block of tests. In the first iteration it looks up each colour through
 * hasEntityInInventory in a fixed order, removes one item of the first colour present and sets
 * hasBaseFlag. In the second iteration that flag triggers the gift. The player's inventory and the
 * local hasBaseFlag carry all state between the iterations, and no state outlives the call.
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

public class DominicanRepublicSetProcedure {
	/**
	 * Returns straight away on null. Any other non-player entity makes every inventory lookup
	 * return false, so both iterations do nothing and the closing message is skipped as well.
	 */
	public static void execute(Entity entity) {
        if (entity == null)
            return;
        // hasBaseFlag goes true at most once per call, at the moment a base flag is removed. After
        // that every remaining colour test is short-circuited and the give branch becomes active.
        boolean hasBaseFlag = false;
        hasBaseFlag = false;
        // First pass consumes one base flag, second pass hands out the finished flag
        for (int index0 = 0; index0 < 2; index0++) {
            // This branch runs before the colour tests in each iteration, so it never fires in the
            // first one, and fires exactly once in the second after a successful removal. If it
            // were moved below the tests, a player would receive two finished flags for one base
            // flag.
            if (hasBaseFlag && entity instanceof Player _player) {
                // A new stack of the finished flag goes through m_41777_ and m_41764_ with 1.
                // Forge's ItemHandlerHelper.giveItemToPlayer then inserts it, dropping any
                // overflow near the player when the inventory is full.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DOMINICAN_REPUBLIC.get())
                        .m_41777_();
                _setstack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            // The order of these tests sets the priority between colours. For example, a player
            // carrying one yellow and one white flag loses the white one, because white is tested
            // first and every later test then sees hasBaseFlag true. With only yellow held, white
            // through orange fail and one yellow is removed.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // Removal is given a predicate that compares m_41720_ by reference with a
                    // fresh probe stack, the amount 1, and the m_39730_ result from the player's
                    // f_36095_ field.
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                // This assignment is only reached after hasEntityInInventory has returned true,
                // which happens only for a Player. So the removal just above has always run by
                // this point.
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // Purple is the final colour checked. When it fails too, the second iteration re-runs
            // all sixteen checks on the same inventory with the same negative result.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player.m_150109_()
                            .m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
        }
        if (!hasBaseFlag) {
            // When hasBaseFlag is still false, nothing was taken or given. The chat message goes
            // out only when the negated m_5776_ test on m_9236_ passes. The leading §c is the
            // Minecraft formatting code that shows the text in red.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }
    /**
     * Returns true as soon as any non-empty stack in a Player's inventory matches the probe under
     * ItemStack.m_41656_. It returns false for non-players and for players with no match.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // The lists f_35974_, f_35975_ and f_35976_ are checked in that order, and the first
            // hit ends the search. The caller learns only whether a match exists, not where it is
            // or how many there are.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

            for (List<ItemStack> list : compartments) {
                for (ItemStack itemstackiterator : list) {
                    // Empty slots are rejected before comparing. Each probe from execute is a
                    // newly built count-one stack of one colour flag.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
