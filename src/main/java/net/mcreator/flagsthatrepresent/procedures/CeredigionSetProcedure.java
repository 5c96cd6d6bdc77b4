/*
 * Turns one plain coloured flag from a player's inventory into a single Flag of Ceredigion item.
 * execute makes two passes. The first walks a fixed priority list of sixteen colour flags and
 * removes one of the first colour that hasEntityInInventory finds; the second gives the finished
 * flag once that removal has happened. The passes share only the local baseUsed flag, which never
 * returns to false once set. If no colour flag was found, a player gets a chat message instead and
 * nothing is given.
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
 * Holds only static members, so callers use execute directly without creating an instance.
 */
public class CeredigionSetProcedure {

	/**
	 * A null entity returns at once. A non-player entity ends with no effect, since
	 * hasEntityInInventory is false for it and every give, removal and message step is guarded by
	 * an instanceof Player test.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseUsed = false;
		// baseUsed is the single switch between the two jobs: false means still searching, true
		// means one base flag has been taken and the reward is due.
		baseUsed = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This give check must stay above the removal chain. In the pass that removes a base
			// flag, baseUsed only becomes true after this point, so the reward comes in the
			// following pass, and with two passes it happens exactly once. Moved below the chain,
			// the first pass would give a flag and the second would give another.
			if (baseUsed == true) {
				if (entity instanceof Player _player) {
					// A fresh stack of the Ceredigion flag is built, m_41777_() is called on it
					// and m_41764_ is called with 1, so one finished flag is handed over per
					// successful run.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CEREDIGION.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper.giveItemToPlayer inserts the stack into the
					// player's inventory and drops what does not fit near the player, so the
					// reward is not lost when the inventory is full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every colour test is guarded by baseUsed == false, so the chain acts like an
			// if/else-if ladder and only the first colour found in this order is consumed.
			// Example: a player carrying a red and a blue flag loses the red one, because RED_FLAG
			// is tested before BLUE_FLAG and the blue test is then skipped.
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					// The removal matches by item alone. Its predicate compares this template's
					// m_41720_() with each inventory stack's by reference, it passes 1 as the
					// count, and the third argument is the player's f_36095_.m_39730_() container.
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting baseUsed here disables every later colour test in this pass and arms the
				// give step at the top of the next pass.
				baseUsed = true;
			}
			// Same pattern as the white flag, with light grey as the second choice in the priority
			// order.
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
			// Purple is the last fallback. If no colour matched in the first pass, the second pass
			// repeats the whole search over an inventory the shown code has not touched in
			// between, so it finds nothing again and baseUsed stays false.
			if ((baseUsed == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					final ItemStack _stkToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseUsed = true;
			}
		}
		// Reaching here with baseUsed false means neither pass removed a flag and nothing was
		// given.
		if (baseUsed == false) {
			// The message goes out only when m_5776_() on the player's m_9236_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first stack in a player's f_35974_, f_35975_ or f_35976_ list for which
	 * m_41619_() is false and ItemStack.m_41656_ matches the template; a non-player entity always
	 * yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// ImmutableList.of groups the three lists so one nested loop covers them in the order
			// given, stopping early on the first match.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstackiterator : list) {
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		// Reached when the entity is not a player or no slot matched.
		return false;
	}
}
