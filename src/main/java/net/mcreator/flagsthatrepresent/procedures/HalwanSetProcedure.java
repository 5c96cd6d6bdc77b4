/*
 * Turns one plain coloured base flag from a player's inventory into a single Halwan flag. execute
 * runs a two-pass loop. The first pass walks sixteen base flag types in a fixed order, takes one
 * of the first type the player holds and sets ItemFound. The second pass sees ItemFound and gives
 * the Halwan flag. hasEntityInInventory answers each presence check by scanning the player's
 * inventory lists. If no base flag is held, the player gets a chat message and nothing is taken or
 * given.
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

public class HalwanSetProcedure {
	/**
	 * A null entity returns at once. For a non-player entity every presence check is false, so
	 * nothing is taken or given, and because the final message also needs a Player, nothing is
	 * sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ItemFound is the only state carried from the first pass into the second. It only ever
		// goes from false to true, so at most one Halwan flag is given per call.
		boolean ItemFound = false;
		ItemFound = false;
		// first pass takes one base flag from the player, second pass hands out the resulting flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Runs only in the second pass, after a base flag was taken. Forge's
			// ItemHandlerHelper.giveItemToPlayer puts the stack into the inventory and drops what
			// does not fit, so a full inventory still yields the flag.
			if (ItemFound && entity instanceof Player) {
				ItemStack setStack = (new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_HALWAN.get())))
						.m_41777_();
				setStack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), setStack);
			}
			// The sixteen checks below share one shape and run in this order. Each is guarded by
			// !ItemFound, so only the first held type is consumed. Example: a player holding red
			// and blue flags fails white, light grey, grey, black and brown, matches red at the
			// sixth check, loses one red flag and keeps every blue one.
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches a slot by comparing its m_41720_ result with that
						// of a fresh white flag stack using ==, not by the m_41656_ test that
						// hasEntityInInventory uses. 1 is passed as the count, with a value from
						// the player's f_36095_ as the third argument.
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					// Setting ItemFound here makes every later check in this pass skip and makes
					// the next pass hand out the result.
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
			// Last check in the chain. If it also fails, ItemFound stays false, and the second
			// pass repeats all sixteen lookups against the same inventory before falling through
			// to the message.
			if (!ItemFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					ItemFound = true;
				}
			}
		}
		// ItemFound is still false here only when no base flag was held in either pass. The
		// message goes only to a Player, and only when m_5776_ on its m_9236_() returns false.
		if (!ItemFound && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Reports whether a player holds a stack that matches the given one; it takes nothing and
	 * changes nothing.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Scans the three lists f_35974_, f_35975_ and f_35976_ of the inventory in that
			// order.
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack : list) {
					// Skips stacks for which m_41619_ is true, then returns true at the first
					// stack that m_41656_ matches against the probe, so later slots are not
					// visited.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
			return false;
		} else {
			// A non-player has no inventory to scan here, so every check in execute fails for it.
			return false;
		}
	}
}
