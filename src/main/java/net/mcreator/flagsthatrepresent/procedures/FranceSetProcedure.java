/*
 * Converts one base flag in a player's inventory into a France flag. execute tests sixteen colored
 * base flags in a fixed priority order, runs the m_36022_ inventory call for the first one found,
 * and then gives the player one FLAG_OF_FRANCE item. The local boolean flag carries state between
 * the two passes of the loop, so the give step runs only after a colour has matched, and each call
 * gives at most one result. hasEntityInInventory does every presence test by walking three of the
 * player's inventory lists. When nothing matches, a "No base flag found!" chat message is sent,
 * but only to a player whose level fails the m_5776_ check.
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
 * Holds only static members: execute is the entry point and hasEntityInInventory is its presence
 * test.
 */
public class FranceSetProcedure {

    /**
     * Runs two passes over the same candidate list. In pass 0 flag starts false, so the give block
     * is skipped and the chain of checks may match one colour. In pass 1 the give block fires if
     * pass 0 matched, and every check is skipped because flag is already true. Example: a player
     * holding one red and two blue flags has white through brown fail, red match in pass 0, blue
     * never tested, and one France flag handed over in pass 1.
     */
    public static void execute(Entity entity) {
        // A null entity exits before any inventory work. A non-player entity gets past this, but
        // every presence check returns false for it, so it ends with no change and no message.
        if (entity == null)
            return;
        // flag means a base flag has been matched during this call. Once it is true it stays true,
        // which both blocks later candidates and enables the give step.
        boolean flag = false;
        flag = false;
        // First pass consumes one base flag, second pass hands out the finished flag
        for (int i = 0; i < 2; i++) {
            // Tested before the candidate chain so the item is handed out one pass after the
            // match, never in the same pass. On pass 0 flag is always false here.
            if (flag == true) {
                if (entity instanceof Player _player) {
                    // Builds a fresh stack of FLAG_OF_FRANCE; the m_41777_ copy and the m_41764_
                    // call with 1 leave a single-item stack to give.
                    ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_FRANCE.get()))
                                    .m_41777_();
                    _setstack.m_41764_(1);
                    // Forge's giveItemToPlayer inserts the stack into the player's inventory and
                    // drops whatever does not fit at the player, so a full inventory does not lose
                    // the result.
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }
            // Candidates are tested in a fixed order, white first and purple last. The flag ==
            // false guard in each condition makes the first present colour the only one acted on,
            // so reordering these blocks changes which base flag a mixed inventory gives up.
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                    // The predicate matches stacks whose m_41720_ result is the same object as the
                    // candidate's, and the call also gets a count of 1 and the container from
                    // _player.f_36095_.m_39730_().
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                // For a non-player the enclosing presence check has already returned false, so
                // this assignment only ever runs for players.
                flag = true;
            }
            // Reached with flag false only if white was absent on this pass; the same test, call
            // and set pattern repeats for each later colour.
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.GREY_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.RED_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                // With white through brown absent and red present, this assignment stops orange
                // through purple from being tested on both passes.
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.LIME_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.PINK_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                flag = true;
            }
            if (flag == false && hasEntityInInventory(entity,
                            new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack(
                                    FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                    _player.m_150109_()
                                    .m_36022_(
                                                    p -> _stktoremove.m_41720_() == p
                                                                    .m_41720_(),
                                                    1,
                                                    _player.f_36095_.m_39730_());
                }
                // Purple is the last candidate. If it is also absent, flag is still false when the
                // loop ends, and the second pass has repeated the same failing checks on an
                // unchanged inventory.
                flag = true;
            }
        }
        // Reached with flag false only when none of the sixteen colours was found. The message
        // goes out only if the m_5776_ test on the entity's level is false and the entity is a
        // player, so a non-player caller gets no feedback at all.
        if (flag == false && !(((entity instanceof Player _plr0) ? _plr0.m_9236_() : entity.m_9236_()).m_5776_())
                        && (entity instanceof Player)) {
            // Tests Player again only to bind _player for the m_5661_ call; the outer condition
            // already guarantees it.
            if (entity instanceof Player _player)
                _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
        }
    }

    /**
     * Returns true at the first stack that is not skipped by m_41619_ and that passes
     * ItemStack.m_41656_ against the given probe stack. It returns false for non-players or when
     * no stack passes. Each caller builds the probe as a fresh stack of one base-flag block.
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        if (entity instanceof Player _player) {
            Inventory inv = _player.m_150109_();
            // Only f_35974_, f_35975_ and f_35976_ are scanned, in that order. The loop stops at
            // the first hit, so its position does not change the result.
            List<List<ItemStack>> lists = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
            for (List<ItemStack> list : lists)
                for (ItemStack stack : list)
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
                        return true;
        }
        // Every non-player entity lands here, which is why execute never changes anything for one.
        return false;
    }
}
