/*
 * Turns a single plain coloured flag from the player's inventory into one FLAG_OF_NAURU. The
 * execute method loops twice over a hard-coded priority list of sixteen base colours, from
 * WHITE_FLAG to PURPLE_FLAG. A boolean found links the pass that takes a flag to the pass that
 * hands out the result. Presence of each colour is checked through the private
 * hasEntityInInventory before anything is removed. When no colour is present, the inventory is
 * left untouched and a chat warning is shown.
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

public class NauruSetProcedure {
	/**
	 * Only a Player can get past the colour checks, since hasEntityInInventory is false for any
	 * other entity. A null entity returns at once. Each call either trades exactly one base flag
	 * for exactly one FLAG_OF_NAURU, or changes nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This grant sits above the searches on purpose. The first pass always sees found as
			// false here, and reaches it only after a colour below has set it. The second pass
			// sees true, so it grants once and then falls through every search untouched. Moving
			// the block would pay out in the consuming pass and again in the next one.
			if ((found) == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NAURU.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper.giveItemToPlayer drops anything that cannot be
					// inserted beside the player. The Nauru flag therefore arrives even with a
					// full inventory.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if ((found) == false) {
				// White is tested first and purple last, and the first colour found wins. Example:
				// with grey and pink flags held, white and light grey miss and grey matches, so
				// one grey is consumed. The pink branch never runs, because found is now true.
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The stack-removal call takes at most 1 item whose m_41720_ value is
						// identical to the probe's. Extra copies of the same colour are therefore
						// left in place.
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Once set, found blocks every remaining colour in this pass, and it makes the
					// second pass grant the flag.
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if ((found) == false) {
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
		}
		// Reached with found false only after both passes checked all sixteen colours without a
		// match. Both passes leave the inventory unchanged in that case. The warning goes only to
		// a Player whose level reports false from m_5776_.
		if ((found) == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first matching stack across f_35974_, then f_35975_, then f_35976_. Any
	 * non-Player entity gets false without a scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack _itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			List<NonNullList<ItemStack>> lists = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : lists) {
				for (ItemStack itemstack : list) {
					// m_41619_ filters out stacks before the m_41656_ comparison, so an empty slot
					// never counts as holding the base flag.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, _itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
