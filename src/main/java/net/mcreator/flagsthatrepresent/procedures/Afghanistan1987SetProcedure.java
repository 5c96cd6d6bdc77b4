/*
 * Turns one plain coloured flag from the player's inventory into one Afghanistan 1987 flag item.
 * execute runs two loop passes: in the first it walks a fixed list of sixteen colour flags,
 * removes one item of the first colour present and sets done, and in the second it gives the
 * finished flag. hasEntityInInventory does every presence check by scanning the player's inventory
 * lists. The local done flag is the only state carried between the passes, and a chat warning is
 * sent when no base flag was found.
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

public class Afghanistan1987SetProcedure {

	/**
	 * Accepts any entity, but only a Player can have a base flag detected, removed, or get the
	 * result; for any other entity both passes do nothing and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean done = false;
		done = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this check sits before the colour checks and done only turns true during the
			// first pass, the reward is handed out once, on the second pass; moving it below the
			// checks would give it on both passes.
			if (done && entity instanceof Player _player) {
				// A fresh stack of the finished flag with its count set to one, so each successful
				// call yields exactly one flag.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_1987.get()).m_41777_();
				_setstack.m_41764_(1);
				// The Forge helper inserts the stack into the inventory and drops whatever does
				// not fit at the player's position, so a full inventory still receives the flag.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried in this fixed priority, and the !done guard means only the first
			// colour present is consumed. Example: a player holding red and blue flags fails white
			// through brown, loses one red flag at the red check, and keeps every blue flag
			// because done is already true.
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player) {
					// Removes at most one item whose item type equals the white flag's, looking
					// through the player's inventory and also the crafting grid slots passed as
					// the last argument.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				// Set outside the Player test, yet a non-player never gets here because the
				// presence check above already returned false for it.
				done = true;
			}
			// Each later colour is considered only when every earlier colour in the list was
			// absent from the inventory.
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
			if (!done && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				done = true;
			}
		}
		// done can still be false here only if no colour matched, since nothing changes the
		// inventory between the two passes; the client-side test keeps the warning to the
		// server-side call.
		if (!done && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the three inventory lists matches the given
	 * stack by ItemStack's static comparison; any entity that is not a Player gives false at once.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player))
			return false;
		Inventory inv = ((Player) entity).m_150109_();
		// Covers the main item list plus the two other inventory lists, so a base flag in any of
		// them counts as present.
		for (List<ItemStack> listinv : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
			for (ItemStack stack : listinv)
				if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
					return true;
		// No list held a match, so the caller falls through to the next colour in its list.
		return false;
	}
}
