/*
 * Turns one plain coloured flag from a player's inventory into one FLAG_OF_TURKMEN_SSR_1940 flag.
 * execute runs two passes of the same loop. In the first pass it walks sixteen base colours in a
 * fixed order, uses hasEntityInInventory to test each one, removes a single item of the first
 * colour found and sets foundOne. In the second pass, foundOne triggers the hand-out. foundOne is
 * the only state shared between the passes, and it also decides whether the closing chat message
 * is sent.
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

public class TurkmenSSR1940SetProcedure {
	/**
	 * A non-player entity gets no effect at all. hasEntityInInventory answers false for it, so
	 * foundOne stays false, and the closing message also requires a Player.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory is read.
		if (entity == null)
			return;
		boolean foundOne = false;
		{
			// foundOne is reset before the loop. It must start false so the first pass searches
			// and the give step cannot fire before a flag has been taken.
			foundOne = false;
			// First pass consumes one base flag, second pass hands out the finished flag
			for (int index0 = 0; index0 < 2; index0++) {
				// This is true only from the second pass on, after a base flag was removed, so a
				// call gives at most one finished flag. If the first pass found nothing, the
				// second pass repeats the same search and again finds nothing, because the
				// inventory has not changed in between.
				if (foundOne && entity instanceof Player _player) {
					// A fresh stack is copied and its count is forced to one, so exactly one flag
					// is handed over.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TURKMEN_SSR_1940.get()).m_41777_();
					_setstack.m_41764_(1);
					// The Forge helper inserts the stack into the player's inventory and drops it
					// near the player when there is no room, so a full inventory does not lose the
					// flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The checks run in a fixed priority, from white first to purple last, and
				// foundOne skips every later check once one succeeds. For example, a player
				// holding grey and red flags fails the white and light grey checks, loses one grey
				// flag, keeps every red one, and then receives one finished flag in pass two.
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// Removes at most one item whose item type matches the white flag. The
							// last argument adds the player's crafting grid to the slots searched.
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				// Each following block repeats the same test, remove and mark steps for the next
				// colour, and runs only while no earlier colour has matched.
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
				// Purple is the last colour tried. If it is also absent, foundOne stays false
				// through both passes.
				if (!foundOne) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						foundOne = true;
					}
				}
			}
		}
		// This branch is reached only when no listed base flag was found in either pass, so
		// nothing was removed or given.
		if (!foundOne) {
			// The message is skipped when the level reports the client side. The false argument
			// sends it to chat rather than the action bar.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true when any non-empty slot in the main inventory, armour or offhand list holds the
	 * same item as itemstack. For any non-Player entity it returns false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			// The three lists are walked in order and the search stops at the first hit, so stack
			// size and slot position do not affect the answer.
			for (List<ItemStack> compartment : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack item2 : compartment) {
					// Empty slots are skipped before the item comparison.
					if (!item2.m_41619_() && ItemStack.m_41656_(item2, itemstack)) {
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
}
