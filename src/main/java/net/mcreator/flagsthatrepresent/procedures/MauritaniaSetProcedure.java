/*
 * Crafts a FLAG_OF_MAURITANIA block item by spending one plain coloured base flag from a player's
 * inventory. execute loops twice over one body: the first pass tries sixteen base colours in a
 * fixed order, removes one of the first colour found and sets exists, and the second pass sees
 * exists and gives the finished flag while skipping all colour tests. hasEntityInInventory
 * supplies every presence test. When no colour is found, exists stays false and a chat warning is
 * shown instead of any item change.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class MauritaniaSetProcedure {
	/**
	 * Returns straight away on a null entity. A non-player entity passes every guard but matches
	 * no colour, because hasEntityInInventory returns false for it, so the call then changes
	 * nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// exists is the single flag linking the two passes: false means nothing taken yet, true
		// means one base flag has been removed.
		boolean exists = false;
		exists = false;
		{
			// First pass consumes one base flag, second pass hands out the finished flag
			for (int _index88 = 0; _index88 < 2; _index88++) {
				// Evaluated before the colour tests, so on pass 0 it sees the value from before
				// any removal; this ordering is what makes the flag appear once, on pass 1, rather
				// than twice.
				if (exists == true && entity instanceof Player _player) {
					// Builds exactly one finished flag per call, its count fixed at one.
					ItemStack _setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MAURITANIA.get()).m_41777_();
					_setStack.m_41764_(1);
					// Places the flag in the inventory, or drops it near the player if the
					// inventory is full, through Forge's ItemHandlerHelper.
					ItemHandlerHelper.giveItemToPlayer(_player, _setStack);
				}
				// Colour priority starts with white; a player holding only purple flags fails
				// fifteen tests before the last one matches and is consumed.
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Removes a single item whose m_41720_ value equals the white flag's, also
						// passing the crafting grid of the player's inventory menu.
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Setting exists here makes every following colour test fail, both in the rest
					// of this pass and in pass 1.
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
				if (exists == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setItem = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					exists = true;
				}
			}
		}
		// Reached with false only when no base colour was present; pass 1 repeated the same tests
		// on the same inventory, so nothing was consumed or given.
		if (exists == false) {
			// Only a player whose level is not client-side receives the warning text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Answers whether the player holds a non-empty stack equal to the given one under
	 * ItemStack.m_41656_, used as the guard for every colour branch.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			// Streams the three inventory lists f_35974_, f_35975_ and f_35976_ as one sequence
			// and stops at the first match found.
			return ImmutableList.of(_plr.m_150109_().f_35974_, _plr.m_150109_().f_35975_, _plr.m_150109_().f_35976_).stream().flatMap(List<ItemStack>::stream).filter(stack -> !stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
					.findFirst().isPresent();
		}
		// Non-player entities always get false, so no branch of execute removes anything from
		// them.
		return false;
	}
}
