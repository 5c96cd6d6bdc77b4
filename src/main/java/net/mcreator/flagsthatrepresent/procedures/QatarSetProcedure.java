/*
 * Swaps one plain-coloured base flag in a player's inventory for one Flag of Qatar block item.
 * execute probes sixteen base-flag entries of FlagsThatRepresentModBlocks in a fixed order, white
 * first and purple last, using hasEntityInInventory, and removes only the first one the player
 * holds. The local baseFound flag carries that success into a second loop pass, which hands out
 * the new flag, so the removal always happens before the gift. With no base held, nothing is
 * removed or given and a chat message may be sent instead.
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

public class QatarSetProcedure {
	/**
	 * hasEntityInInventory returns false for any entity that is not a Player, so such entities end
	 * with baseFound false and no inventory change.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once a base flag has been removed. It blocks the remaining colour checks in
		// the same pass and triggers the hand-out in the next pass.
		boolean baseFound = false;
		baseFound = false;
		// The loop makes two passes. Pass 0 removes a base; the give block is skipped there
		// because baseFound starts false. Pass 1 gives the flag. Example: a player holding a red
		// and a blue flag fails the checks for white through brown, loses one red flag in pass 0,
		// keeps the blue one, and receives one Flag of Qatar in pass 1. With no base held, pass 1
		// only repeats the failed probes.
		for (int index0 = 0; index0 < 2; index0++) {
			// This is true only in pass 1, so giveItemToPlayer is called at most once per execute.
			if (baseFound) {
				if (entity instanceof Player _player) {
					// m_41764_ is called with 1 on the new stack before the hand-off. Forge's
					// giveItemToPlayer inserts the stack into the player's inventory and drops any
					// remainder in the world when there is no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_QATAR.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The checks run from top to bottom and each is guarded by !baseFound, so the first
			// colour held wins and at most one base check succeeds per call. Reordering these
			// blocks changes which flag a multi-colour inventory loses.
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The removal runs only for a Player. It passes a predicate comparing the
					// m_41720_ results of the probe stack and each inventory stack, with a count
					// argument of 1.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Marks the base as consumed, so the rest of this pass is skipped and pass 1 gives
				// the flag.
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			// This is the last of the sixteen checks. If it also fails, baseFound stays false
			// through both passes.
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> _toRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
		}
		// Reached with baseFound false only when no base was found in either pass, so nothing was
		// taken or given.
		if (!baseFound) {
			// The message goes only to a Player, and only when m_5776_ on the player's level
			// returns false; a run where it returns true stays silent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the player's inventory lists f_35974_,
	 * f_35975_ and f_35976_ satisfies ItemStack.m_41656_ against the probe stack. It only reads
	 * the inventory, so execute can call it many times per pass.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// ImmutableList.of groups the three lists so that one nested loop scans them in order;
			// the first match ends the whole scan.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : list) {
					// Empty stacks are skipped before the comparison is made.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// Also the result for any entity that is not a Player, and for a player with no matching
		// stack.
		return false;
	}
}
