/*
 * Exchanges one plain coloured flag from a player's inventory for a single Poznan flag. execute
 * loops twice over one local boolean. On the first pass it walks sixteen base-flag colours in a
 * fixed order, removes one item of the first colour present and sets the boolean. On the second
 * pass that boolean causes the finished flag to be handed out. hasEntityInInventory is the
 * presence test run before each removal; if no colour is found, a chat message is sent on the
 * server side, and entities that are not players are left untouched and get no message.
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
 * Has no fields; each call works only from its argument and its locals.
 */
public class PoznanSetProcedure {
	/**
	 * A null entity returns at once. The Player check is repeated at each step rather than done
	 * once, so for any other entity the presence tests return false, nothing is removed or given,
	 * and the final message is skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		// base records whether a base flag has been removed. Both passes of the loop read it, so
		// it lives outside the loop and starts false.
		boolean base = false;
		base = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass base is still false, so this is skipped. It fires only on the
			// second pass after a removal, so one call gives exactly one flag even though the loop
			// runs twice.
			if (base && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_POZNAN.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer inserts the stack into the inventory and drops whatever does
				// not fit near the player, so a full inventory still yields the flag.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour check is guarded by !base, so once one colour is consumed every later
			// check is skipped. The order here sets priority: a player holding both red and blue
			// flags loses a red one, because red is checked before blue.
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					final ItemStack _teststk = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					if (entity instanceof Player _player) {
						// Removes at most one item (the 1 argument) whose item type equals the
						// probe's. The player's crafting grid is passed as an extra container to
						// search, although the presence test only looks at main, armour and
						// offhand slots.
						_player.m_150109_().m_36022_(p -> _teststk.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Setting base here stops the remaining colour checks in this pass and triggers
				// the give at the top of the next pass.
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
			// Purple is the last of the sixteen colours. If none matched, base stays false and the
			// second pass repeats the same checks on an unchanged inventory, so again nothing
			// matches.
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
		// base is false here only when no colour was found in either pass. The message is sent
		// only when the level is not client side, and the false argument puts it in chat rather
		// than the action bar.
		if (!base && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty slot that matches the probe under ItemStack's same-item
	 * comparison. A non-player entity always gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// Only these three compartments are scanned, so a flag in the crafting grid or held on
			// the cursor does not count as present.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stackInSlot : list) {
					// The emptiness check runs first, so empty stacks in unused slots are never
					// compared with the probe.
					if (!stackInSlot.m_41619_() && ItemStack.m_41656_(stackInSlot, itemstack)) {
						return true;
					}
				}
			}
		}
		// Also reached when the player holds none of the probe item in any of the three
		// compartments.
		return false;
	}
}
