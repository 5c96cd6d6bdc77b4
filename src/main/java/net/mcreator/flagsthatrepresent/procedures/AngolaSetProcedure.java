/*
 * Trades one plain coloured flag from a player's inventory for one Angola flag. execute runs the
 * same body twice. In the first pass it tries sixteen colour flags in a fixed order, spends one of
 * the first colour the player holds and sets hasBaseFlag. In the second pass that flag makes it
 * give the Angola flag and skip every colour check. hasEntityInInventory answers each presence
 * check and can only answer true for a Player. When no colour is held, the player gets a message
 * instead and the inventory is left as it was.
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
 * Has no fields, so calls share no state, and each call acts only on the entity it is given.
 */
public class AngolaSetProcedure {
    /**
     * A non-Player entity passes every guard but changes nothing: each presence check returns
     * false for it, and both the reward and the message need a Player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The one piece of state linking both passes and the final message. It is never reset
        // inside the loop, so a single call spends at most one colour flag and gives at most one
        // Angola flag.
        boolean hasBaseFlag = false;
        hasBaseFlag = false;
        // First pass consumes one base flag, second pass hands out the country flag
        for (int index0 = 0; index0 < 2; index0++) {
            // This block must stay above the base-flag checks. In pass 0 hasBaseFlag is still false
            // here, so nothing is given. In pass 1 it is true, so the flag is given once. Placed
            // below the checks, it would fire in both passes and give two flags for one base flag.
            if (hasBaseFlag && entity instanceof Player _player) {
                // The reward stack starts from a new ItemStack of the registered Angola flag
                // block, built on every call.
                ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ANGOLA.get()).m_41777_();
                _setstack.m_41764_(1);
                // Forge's giveItemToPlayer places the stack in the player's inventory and drops
                // whatever does not fit, so a full inventory does not stop the reward.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            // The checks run in a fixed order, white first and purple last, and each is guarded by
            // !hasBaseFlag, so only the first colour held is spent. For example, a player holding red
            // and blue flags loses a red one. Reordering these blocks changes which colour is
            // used.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                // hasEntityInInventory only returns true for a Player, so this pattern match
                // always succeeds once the outer check has passed. It is there to bind the Player
                // for the inventory call.
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate looks at nothing but m_41720_ on the template and on each
                    // candidate, so stack size takes no part in matching. The argument 1 and the
                    // value of f_36095_.m_39730_() are passed on as they are.
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                // Set whatever the removal call did, so the reward in pass 1 follows from the
                // presence check alone.
                hasBaseFlag = true;
            }
            // Since && tests !hasBaseFlag first, once a colour has been spent every later check
            // skips its inventory scan, in this pass and in the next.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            // Worked example: a player with three yellow flags and one purple flag finds nothing
            // from white to orange, spends one yellow here and skips the rest. Pass 1 then gives
            // one Angola flag, leaving two yellow, one purple and the new flag.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                hasBaseFlag = true;
            }
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player1) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
                }
                // Purple is tried last, so it is spent only when none of the fifteen earlier
                // colours is present.
                hasBaseFlag = true;
            }
        }
        // hasBaseFlag is false here only if pass 0 found no base flag. Pass 1 cannot find one either,
        // because nothing was removed. The message is sent only when m_5776_ on the player's level
        // is false.
        if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            // The §c prefix is Minecraft's formatting code that shows the fixed text in red.
            _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    // Searches the main, armor and offhand compartments for a matching item
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // The three lists are read in this order and the method returns at the first hit, so
            // which compartment holds the match does not change the answer.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            for (List<ItemStack> list : compartments) {
                for (ItemStack itemstack2 : list) {
                    // Empty stacks are skipped before the m_41656_ comparison, so an empty slot
                    // never counts. The first stack passing both tests returns true at once, so
                    // the result tells whether at least one match exists, not how many.
                    if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack)) {
                        return true;
                    }
                }
            }
        }
        // Reached for a non-Player, or when no stack in any of the three lists matched.
        return false;
    }
}
