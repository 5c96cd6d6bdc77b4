/*
 * Turns one plain colored base flag from a player's inventory into a flag of Antigua and Barbuda.
 * execute makes two passes over the same checks. On the first pass it tries sixteen base colors in
 * a fixed order, removes one of the first color the player holds and sets baseFlagFound. On the
 * second pass that flag makes it give the finished flag and skip the checks. hasEntityInInventory
 * is the presence test that each check uses, and it reads the inventory without changing it; if no
 * base flag turns up, a chat message is sent on the server side only.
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
 * Holds only static code and no fields, so every call starts from fresh local state and calls do
 * not affect each other.
 */
public class AntiguaAndBarbudaSetProcedure {
	/**
	 * Does nothing for a null entity; a non-player entity fails every presence test, so it loses
	 * nothing, receives nothing and, because the message also needs a Player, gets no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseFlagFound = false;
		baseFlagFound = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false on the first pass, so the reward can come only on the second pass,
			// after a base flag was removed on the first; this block must stay above the color
			// checks, and with exactly two passes the player gets at most one finished flag per
			// call.
			if (baseFlagFound == true) {
				if (entity instanceof Player _player) {
					// A fresh stack of count one is handed to ItemHandlerHelper, which places it
					// in the inventory or drops it at the player when there is no room.
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_ANTIGUA_AND_BARBUDA.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Each color check runs only while no base flag has been taken yet, so the first match
			// in this order wins: white, light grey, grey, black, brown, red, orange, yellow,
			// lime, green, cyan, blue, light blue, pink, magenta, purple; a player holding both
			// red and blue flags loses one red flag and keeps every blue one.
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// Removes at most one item whose type equals this flag's, and the search
						// also covers the player's crafting grid slots.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Setting this stops every later color check in this pass and makes the next
					// pass give the reward instead of searching again.
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			// Yellow is tried only after all of white through orange were absent.
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			// Purple is the last color tried; if none of the sixteen matched, the second pass
			// repeats the whole search against the unchanged inventory and again finds nothing.
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
		}
		// Still false only when neither pass found any of the sixteen base colors, in which case
		// nothing was removed or given.
		if (baseFlagFound == false) {
			// The message is sent only when the level is not client-side, so a call that runs on
			// both sides shows it once.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
				// Passing false shows the text in chat rather than as an action bar overlay.
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the main inventory, armor slots or offhand
	 * matches the given stack; for a non-player entity or an inventory with no match it returns
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three slot lists are wrapped, not copied, and the scan order only decides which
			// slot is seen first, not the result.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Empty slots are skipped before the comparison.
					if (stack.m_41619_())
						continue;
					if (ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Reached for non-players and whenever no slot in the three lists matched.
		return false;
	}
}
