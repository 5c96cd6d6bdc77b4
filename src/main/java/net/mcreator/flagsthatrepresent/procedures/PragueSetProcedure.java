/*
 * Exchanges one plain coloured flag from a player's inventory for a single Prague flag. execute
 * makes two passes sharing one local boolean. The first pass tries sixteen colours in a fixed
 * order, takes one item of the first colour present and sets the boolean. The second pass sees it
 * set and gives the finished flag. hasEntityInInventory decides whether each colour is present
 * before it is taken; when none is, the player gets a chat message from the server side only, and
 * non-player entities are silently ignored.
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
 * Has no fields; all working state is local to each call of execute.
 */
public class PragueSetProcedure {
	/**
	 * Returns immediately on null. For an entity that is not a Player every instanceof guard
	 * fails, so the inventory is never read, nothing changes and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		// base carries the result of the first pass into the second, so it must be declared before
		// the loop and start false.
		boolean base = false;
		base = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because base starts false. After a colour is taken it runs
			// once on the second pass, so exactly one Prague flag is given per call.
			if (base && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_PRAGUE.get()).m_41777_();
				_setstack.m_41764_(1);
				// Any part of the stack that cannot fit in the inventory is dropped near the
				// player by giveItemToPlayer rather than lost.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The !base guard on every colour means only the first colour found in this order is
			// consumed. For example, a player with white and purple flags loses a white one, and
			// the purple flag stays.
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					if (entity instanceof Player _player) {
						// Removes up to one item whose item type matches the probe, also searching
						// the player's crafting grid. The presence check above it only scans main,
						// armour and offhand slots.
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Once set, every later colour check in this pass is skipped, and the next pass
				// gives the finished flag.
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			// Purple is tried last. With no colour found, base stays false into the second pass,
			// which re-runs these checks against the same inventory and finds nothing again.
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
		}
		// Reached with base false only when no colour was consumed. The message is sent only when
		// the level is not client side, and false routes it to chat instead of the action bar.
		if (!base && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's compartments and returns true at the first non-empty stack matching the
	 * probe under ItemStack's same-item test. Non-players always yield false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// The crafting grid and the cursor stack are not among these compartments, so items
			// there are not seen by this test.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stackInSlot : list) {
					// Empty slots are excluded before comparing, so unused slots are never matched
					// against the probe.
					if (!stackInSlot.m_41619_() && ItemStack.m_41656_(stackInSlot, itemstack)) {
						return true;
					}
				}
			}
		}
		// Also returned when no slot in the three compartments holds the probe item.
		return false;
	}
}
