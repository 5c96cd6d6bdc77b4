/*
 * Swaps one base-colour flag held by a player for a single FLAG_OF_ROMANIA_NAVAL_JACK, or reports
 * that no base flag was found. execute walks a fixed list of sixteen colour flags and asks
 * hasEntityInInventory about each in turn. At the first colour present it removes one of that item
 * and sets the local hasBaseFlag. The two-pass loop then reads that flag on its second pass to
 * hand over the reward, so removal always comes before the give. Nothing is kept between calls;
 * all state lives in locals of execute.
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
 * Trades one base flag from a player's inventory for one FLAG_OF_ROMANIA_NAVAL_JACK. Entities that are not a
 * Player are left untouched and are never sent a message.
 */
public class RomaniaNavalJackSetProcedure {
    /**
     * Only the first base flag found in the fixed colour order below is taken. A player holding a
     * white and a red flag loses the white one. Each call consumes at most one flag and gives at
     * most one FLAG_OF_ROMANIA_NAVAL_JACK.
     */
    public static void execute(Entity entity) {
        // A null entity produces nothing: no removal, no reward and no message.
        if (entity == null) {
            return;
        }

        // Becomes true once the first matching colour has been removed. It then blocks every later
        // colour check, so at most one flag is taken, and on the next pass it triggers the reward.
        // It also decides whether the closing message is sent.
        boolean hasBaseFlag = false;

        // Check for base flag in priority order, twice
        for (int result = 0; result < 2; result++) {
            // True only on pass 1, because hasBaseFlag can change only in the colour checks below,
            // and those run after this block within pass 0.
            if (hasBaseFlag) {
                if (entity instanceof Player _player) {
                    // Builds a fresh stack of the reward block's item, forced to a count of 1 on
                    // the next line. ItemHandlerHelper.giveItemToPlayer then adds it to the
                    // player, and that Forge helper drops whatever does not fit.
                    ItemStack _setstack = new ItemStack(
                            (FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_NAVAL_JACK.get()))
                            .m_41777_();
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }

            // Every colour block has the same shape: skip if a flag was already taken, test
            // presence with hasEntityInInventory, remove one matching item from a Player, then set
            // hasBaseFlag. White is tested first, so it wins over any other colour the player
            // holds.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    // The lambda matches by item identity, using == on the m_41720_ results, so
                    // count and other stack data are ignored. The argument 1 caps the removal at
                    // one item.
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                // hasEntityInInventory returns false for anything that is not a Player, so in
                // practice this line is reached only for players, after a removal attempt.
                hasBaseFlag = true;
            }

            // Light grey is considered only when no white flag was found. The same fall-through
            // continues down the list, each colour reached only if every earlier one was absent.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            // Example: a player holding black and red flags loses the black one, because black is
            // checked before red.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                hasBaseFlag = true;
            }

            // Purple is last in the order, so it is taken only when none of the fifteen colours
            // above is present.
            if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
                ItemStack _toRemove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = _toRemove;
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }

                // Once this or any earlier colour sets the flag, the next pass gives the reward
                // and skips every check.
                hasBaseFlag = true;
            }
        }

        // Reached with hasBaseFlag still false only when no colour matched in either pass. The
        // message goes only to a Player, and only when m_9236_().m_5776_() is false.
        if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    /**
     * Returns true at the first non-empty stack that ItemStack.m_41656_ reports as matching the
     * probe stack. Only presence is tested, never the count, so a stack of one is enough. For a
     * non-Player entity it returns false at once.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
        if (entity instanceof Player _player) {
            Inventory inv = _player.m_150109_();
            // The three lists are scanned in this order. The first match ends the whole search, so
            // it does not matter which list holds the flag.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

            for (List<ItemStack> compartment : compartments) {
                for (ItemStack invStack : compartment) {
                    // Empty stacks are skipped before the comparison is made.
                    if (!invStack.m_41619_() && ItemStack.m_41656_(invStack, stack)) {
                        return true;
                    }
                }
            }
        }
        // Also the result for any entity that is not a Player.
        return false;
    }
}
