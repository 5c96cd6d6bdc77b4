/*
 * Converts one plain base flag held by a player into a single NASA flag. execute checks sixteen
 * base flags in a fixed order through hasEntityInInventory, removes one item of the first kind
 * found and flips findedFlag; on the second pass of its loop that flag triggers the gift of the
 * NASA flag. If no base flag turns up, no item moves and the player gets a "No base flag found!"
 * text. A non-Player entity causes no change and no message.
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
 * Holds no fields; all state for one call lives in execute's local findedFlag.
 */
public class NASASetProcedure {
    /**
     * Each call converts at most one base flag: a player holding three grey flags and nothing
     * earlier in the order ends with two grey flags and one NASA flag, and a later call repeats
     * this until the grey flags run out, after which the next present color is used.
     */
    public static void execute(Entity entity) {
        if (entity == null) return;
        // findedFlag carries the outcome of pass 0 into pass 1; nothing else is shared between the
        // passes.
        boolean findedFlag = false;
        findedFlag = false;
        // first pass takes one base flag, second pass hands out the result flag
        for (int index0 = 0; index0 < 2; index0++) {
            // Trace for a player holding only white flags: pass 0 skips this block, matches white
            // on its first probe and sets findedFlag; pass 1 enters here, gives the NASA flag and
            // then makes no probes, because every check below short-circuits on findedFlag.
            if (findedFlag == true) { // if it found one of the flag it gives the NASA flag
                if (entity instanceof Player _player) {
                    // A fresh stack of the result flag, copied with m_41777_ and then set to a
                    // count of 1 on the next line.
                    ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NASA.get())).m_41777_();
                    _setstack.m_41764_(1);
                    // Forge's giveItemToPlayer places the stack in the inventory and drops any
                    // leftover near the player, so the reward is not lost when the inventory is
                    // full.
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }
            // check if the player has the other flags
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // Only a Player has an item removed; in practice this always holds, since the
                // probe above already returned true only for a Player.
                if (entity instanceof Player _player) {
                    // A separate probe stack is built for the removal predicate, because the
                    // lambda below needs an effectively final local to capture.
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // Removal matches by reference equality of the m_41720_ values of the probe
                    // and each candidate stack, takes a limit of 1 and is also given the player's
                    // f_36095_.m_39730_(), whereas detection above used ItemStack.m_41656_.
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                // Setting findedFlag here both stops every later check in this pass and arms the
                // reward at the start of pass 1.
                findedFlag = true;
            }
            // Light grey is probed only when white was absent; each check after it depends in the
            // same way on all earlier ones failing.
            if (findedFlag == false
                    && hasEntityInInventory(entity, new ItemStack(
                    FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity, new ItemStack(
                    FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity, new ItemStack(
                    FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            // Brown is fifth in priority, so a player holding brown and green flags loses a brown
            // one while the green flags stay.
            if (findedFlag == false
                    && hasEntityInInventory(entity, new ItemStack(
                    FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            // Each probe passes a new one-count stack to hasEntityInInventory, which compares it
            // with ItemStack.m_41656_ rather than by count.
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            // Cyan is eleventh; reaching this test means the ten earlier probes in this pass all
            // returned false.
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity, new ItemStack(
                    FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            if (findedFlag == false
                    && hasEntityInInventory(entity, new ItemStack(
                    FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                findedFlag = true;
            }
            // Trace for a player holding only purple flags: pass 0 makes sixteen probes, fifteen
            // fail and this one matches, so one purple flag is removed; pass 1 then gives one NASA
            // flag.
            if (findedFlag == false
                    && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                            FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player.m_150109_().m_36022_(
                            p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                            _player.f_36095_.m_39730_());
                }
                // After this last check, findedFlag tells whether any of the sixteen base flags
                // was found in the current pass.
                findedFlag = true;
            }
        }
        // Trace with no base flags: each pass makes all sixteen probes, all fail, for thirty-two
        // probes and no item change, and control reaches this message block.
        if (findedFlag == false) { // if it is false means it didnt find any flags
            // The text is issued only for a Player whose m_9236_ reports false from m_5776_; with
            // a non-Player the whole call ends silently.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    /**
     * Returns true as soon as any non-empty stack in the player's f_35974_, f_35975_ or f_35976_
     * list matches itemstack under ItemStack.m_41656_, so one matching stack anywhere in those
     * lists is enough.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inv = player.m_150109_();
            // The lists are scanned in the order given, and the first match ends the search;
            // stacks for which m_41619_ is true are skipped before the comparison.
            for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) for (ItemStack stack : list)
                if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
                    return true;
        }
        // Reached for any non-Player entity or when no stack in the three lists matched.
        return false;
    }
}
