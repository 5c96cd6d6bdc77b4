/*
 * Trades one dyed base flag from a player's inventory for one Isle of Purbeck flag. execute runs
 * sixteen colour checks in a fixed order. Each check asks hasEntityInInventory whether the player
 * holds that flag. On the first hit it removes one of that flag and sets flaggys, so no later
 * check fires. A two-pass loop then reads flaggys on its second pass to hand over the new flag, so
 * the removal always comes before the grant. With no base flag at all the player gets a warning
 * message instead, and any entity that is not a Player is left unchanged.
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
 * Holds no state of its own; everything a call needs lives in the local flaggys of that call.
 */
public class IsleOfPurbeckSetProcedure {
    /**
     * A null entity returns at once. Otherwise each call removes at most one base flag and gives
     * at most one Isle of Purbeck flag. After the first hit, flaggys stays true for the rest of
     * the call and blocks every further colour check.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Becomes true once a base flag has been found and taken. It gates every later colour
        // check, triggers the grant on the second pass and suppresses the final warning.
        boolean flaggys = false;
        flaggys = false;
        // Two passes. The first finds and removes a base flag. The second sees flaggys true and
        // gives the new flag. Example: a player holding a red and a blue flag loses one red flag
        // on pass one, because red is checked before blue. On pass two they receive one Isle of
        // Purbeck flag, and all sixteen checks are skipped.
        for (int index0 = 0; index0 < 2; index0++) {
            // Always false on the first pass, so a grant can only follow a removal made earlier in
            // the same call.
            if (flaggys) {
                if (entity instanceof Player) {
                    // A fresh stack of the Isle of Purbeck flag's item is built for each grant.
                    // The stack from the registry entry is never handed out directly.
                    ItemStack _setval = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_PURBECK.get())
                            .m_41777_();
                    _setval.m_41764_(1);
                    // Forge's giveItemToPlayer inserts the stack into the player's inventory and
                    // drops whatever does not fit, so a full inventory still yields the flag
                    // rather than losing it.
                    ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setval);
                }
            }
            // White is checked first and purple last. The first colour present wins, and the
            // !flaggys guard skips every later block. Reordering these blocks changes which flag a
            // player holding several colours gives up.
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                        // The predicate matches slots by item identity (==) alone, ignoring any
                        // other data on the stack. The count argument 1 limits the removal to a
                        // single item. The container from the player's f_36095_ menu is passed as
                        // the third argument.
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                // Set after the removal call whatever it returned. This both blocks the remaining
                // fifteen checks on this pass and arms the grant for pass two.
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
            // The last colour in the order. If none of the sixteen matched, flaggys is still false
            // here, and pass two repeats the same checks against the same unchanged inventory.
            if (!flaggys && hasEntityInInventory(entity,
                    new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
                                _player.f_36095_.m_39730_());
                    }
                }
                flaggys = true;
            }
        }
        if (!flaggys && entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
    }

    /**
     * Returns true as soon as any non-empty stack in the scanned lists matches the probe stack
     * under ItemStack.m_41656_. Otherwise, and for every non-Player entity, it returns false. Each
     * caller builds a fresh probe stack of the flag it is testing.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player _player) {
            Inventory _inv = _player.m_150109_();
            // Three lists of the inventory are wrapped in one ImmutableList, so a single nested
            // loop covers them all. The first match returns immediately and ends the scan.
            for (List<ItemStack> _mainInventory : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
                for (ItemStack stack : _mainInventory)
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
                        return true;
        }
        // Also the result for any entity that is not a Player, which is why execute never removes
        // or grants anything for such entities.
        return false;
    }
}
