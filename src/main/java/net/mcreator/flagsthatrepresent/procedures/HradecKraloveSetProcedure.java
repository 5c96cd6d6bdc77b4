/*
 * Turns one plain colored flag from a player's inventory into one Hradec Kralove flag. execute
 * runs a two-pass loop. On the first pass it asks hasEntityInInventory about sixteen base colors
 * in a fixed order, takes one of the first color present with a count of 1, and sets the local
 * flag base. On the second pass, base being true hands the finished flag over through
 * ItemHandlerHelper.giveItemToPlayer. If no base is found, a player whose m_9236_().m_5776_() is
 * false gets a chat message, while non-player entities pass the null check but never match, so
 * nothing happens to them.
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

public class HradecKraloveSetProcedure {

	/**
	 * Expects the entity that triggered the procedure, and null returns at once. Only a Player can
	 * lose a base flag or gain the result, because every inventory step and the message are
	 * guarded by instanceof Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// base records whether a base flag has been consumed. It is the only state carried from
		// the first pass to the second and on to the message check after the loop.
		boolean base = false;
        base = false;

        // First pass consumes one base flag, second pass hands out the finished flag
        for (var i = 0; i < 2; i++) {
            // Runs at the top of each pass, so on pass 0 it is always skipped and on pass 1 it
            // fires only if pass 0 consumed a base. This ordering is why the loop needs two
            // passes. The result is a fresh stack with m_41764_(1) applied, and Forge's
            // giveItemToPlayer puts it in the inventory or drops it by the player when there is no
            // room.
            if (base) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_HRADEC_KRALOVE.get()).m_41777_();
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }
            // Sixteen colors are tried in the order white, light grey, grey, black, brown, red,
            // orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple. Every
            // test starts with !base, so at most one flag is taken per call. Example: a player
            // holding a red and a blue flag fails the first five tests, loses one red flag at the
            // red block, and the blue block is then skipped because base is already true.
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                        // Passes the inventory's m_36022_ a predicate that matches any stack whose
                        // m_41720_() is the same object as that of a new white flag stack, with a
                        // count of 1 and the f_36095_ menu's m_39730_() as the last argument.
                        // hasEntityInInventory has just found such a stack by its own
                        // ItemStack.m_41656_ test.
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                // Setting base here blocks every later color test on this pass, and it is what
                // makes the next pass give out the finished flag.
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                base = true;
            }
            if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                // Purple is the last color. If none of the sixteen matched, base stays false and
                // pass 1 repeats the same tests on an inventory from which nothing was taken, so
                // it finds nothing again.
                base = true;
            }
        }
        // base is still false here only when both passes found no base color. The message is sent
        // only to a Player whose m_9236_().m_5776_() returns false.
        if (!base && entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(
                    Component.m_237113_("§cNo base flag found!"), false);
    }
    /**
     * Reports whether the entity is a Player holding a stack equal to itemstack under
     * ItemStack.m_41656_. It walks the player inventory's three lists f_35974_, f_35975_ and
     * f_35976_ in that order, skips any stack for which m_41619_() is true, and returns true at
     * the first match. A non-player, or no match in any list, gives false.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player player) {
            Inventory inventory = player.m_150109_();
            // ImmutableList.of only groups the three lists for the loop below, and the inventory
            // itself is neither rebuilt nor changed.
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
            for (List<ItemStack> list : compartments) {
                for (ItemStack itemstack2 : list) {
                    if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
