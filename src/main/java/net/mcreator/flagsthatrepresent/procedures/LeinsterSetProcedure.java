/*
 * Exchanges one plain coloured base flag held by a player for a single FLAG_OF_LEINSTER item.
 * execute loops twice around a local boolean, found. The first pass checks sixteen base flag
 * colours in a set order through hasEntityInInventory, removes one flag of the first colour
 * present and sets found. The next pass sees found and gives the Leinster flag. When no colour is
 * present, both passes come up empty and the player is told so in chat; non-player entities fail
 * every inventory check, so they lose and gain nothing.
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
 * Declares no fields; all state lives in the found local of one execute call, so separate calls
 * and players never share it.
 */
public class LeinsterSetProcedure {
    /**
     * A null entity exits immediately and silently. Any other non-player entity goes through both
     * passes without a single inventory hit, and the closing message is skipped because it
     * requires a Player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // found carries the outcome of the search from the first pass into the second and then
        // into the failure check after the loop.
        boolean found = false;
        found = false;
        // First pass consumes one base flag, second pass hands out the result
        for (int index0 = 0; index0 < 2; index0++) {
            // The grant is checked before the search in each pass, so it can fire only in the pass
            // after a flag was taken: pass 0 never grants, and pass 1 grants once. Swapping the
            // two steps would grant in pass 0 and again in pass 1.
            if (found == true) {
                if (entity instanceof Player _player) {
                    // The Leinster stack is created anew from its registry entry on every grant
                    // and passed through m_41777_ and then m_41764_ with 1 before delivery.
                    ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_LEINSTER.get())).m_41777_();
                    _setstack.m_41764_(1);
                    // Forge's ItemHandlerHelper inserts the stack into the player's inventory,
                    // dropping any part that has no room at the player's position instead of
                    // discarding it.
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }
            // The search is skipped once a flag has been taken. When pass 0 finds nothing, pass 1
            // reruns the identical checks on an unchanged inventory and fails the same way.
            if (found == false) {
                // White is tried first. Whichever colour appears earliest in this chain is the one
                // removed, regardless of how many of later colours the player carries.
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                        // Takes one item out of the inventory. The call receives a predicate
                        // matching any stack whose m_41720_ result equals the white flag's, the
                        // count 1, and what m_39730_ returns on the player's f_36095_ field.
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                    // found becomes true whatever the removal call returns, so the later grant
                    // rests only on hasEntityInInventory having reported the flag.
                    found = true;
                }
                // Each remaining colour sits inside the previous found == false test, so one call
                // removes no more than one base flag.
                if (found == false) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        found = true;
                    }
                    if (found == false) {
                        if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                            if (entity instanceof Player _player) {
                                ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                                _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                            }
                            found = true;
                        }
                        if (found == false) {
                            // Example: with 2 black flags and 5 cyan flags, white, light grey and
                            // grey fail, one black is removed here, and cyan is never checked. The
                            // player ends with 1 black, 5 cyan and one Leinster flag.
                            if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                                if (entity instanceof Player _player) {
                                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                }
                                found = true;
                            }
                            if (found == false) {
                                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                                    if (entity instanceof Player _player) {
                                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                    }
                                    found = true;
                                }
                                if (found == false) {
                                    // Red is only looked at after the first five colours, white
                                    // through brown, have all been absent.
                                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                                        if (entity instanceof Player _player) {
                                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                        }
                                        found = true;
                                    }
                                    if (found == false) {
                                        if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                                            if (entity instanceof Player _player) {
                                                ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                                                _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                            }
                                            found = true;
                                        }
                                        if (found == false) {
                                            if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                                                if (entity instanceof Player _player) {
                                                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                                                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                }
                                                found = true;
                                            }
                                            if (found == false) {
                                                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                                                    if (entity instanceof Player _player) {
                                                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                                                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                    }
                                                    found = true;
                                                }
                                                if (found == false) {
                                                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                                                        if (entity instanceof Player _player) {
                                                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                                                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                        }
                                                        found = true;
                                                    }
                                                    if (found == false) {
                                                        if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                                                            if (entity instanceof Player _player) {
                                                                ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                                                                _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                            }
                                                            found = true;
                                                        }
                                                        if (found == false) {
                                                            if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                                                                if (entity instanceof Player _player) {
                                                                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                                                                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                                }
                                                                found = true;
                                                            }
                                                            if (found == false) {
                                                                // Because blue is checked first, a player holding
                                                                // blue and light blue flags loses a blue one.
                                                                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                                                                    if (entity instanceof Player _player) {
                                                                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                                                                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                                    }
                                                                    found = true;
                                                                }
                                                                if (found == false) {
                                                                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                                                                        if (entity instanceof Player _player) {
                                                                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                                                                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                                        }
                                                                        found = true;
                                                                    }
                                                                    if (found == false) {
                                                                        if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                                                                            if (entity instanceof Player _player) {
                                                                                ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                                                                                _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                                            }
                                                                            found = true;
                                                                        }
                                                                        if (found == false) {
                                                                            // Purple ends the chain. Missing it as well leaves
                                                                            // found false, so the following pass grants nothing
                                                                            // and simply searches again.
                                                                            if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                                                                                if (entity instanceof Player _player) {
                                                                                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                                                                                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                                                                                }
                                                                                found = true;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A false found after both passes means none of the sixteen colours was present, and the
        // inventory was left untouched.
        if (found == false) {
            // Sent only to a Player, and only when m_5776_ on the result of m_9236_ returns false.
            // The trailing false argument to m_5661_ stays as written.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
        }
    }

    /**
     * Answers whether a player carries a stack matching itemstack. Entities that are not players
     * get false immediately.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player _player) {
            Inventory inv = _player.m_150109_();
            // Walks the inventory's f_35974_, f_35975_ and f_35976_ lists in turn. The
            // ImmutableList wrapper exists so a single loop visits all three.
            for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
                for (ItemStack stack : list) {
                    // Any stack for which m_41619_ returns true is passed over. Otherwise
                    // ItemStack.m_41656_ decides whether it matches the requested stack.
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
                        // Stops at the first matching stack; quantity and the lists not yet
                        // scanned make no difference to the result.
                        return true;
                    }
                }
            }
        }
        // Returned for non-player entities and for players with no matching stack in any of the
        // three lists.
        return false;
    }
}
