/*
 * Converts one plain base flag from a player's inventory into one Nauru-independent flag item,
 * FLAG_OF_NASSAU_DUCHY. The execute method makes two passes over a fixed list of sixteen coloured
 * base flags, from WHITE_FLAG through PURPLE_FLAG. A local found flag carries state from the
 * consuming pass to the granting pass. The private hasEntityInInventory helper decides whether
 * each colour is present before any removal is tried. If no colour matches, nothing is removed or
 * given and the player gets a chat message instead.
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

public class NassauDuchySetProcedure {
	/**
	 * A null entity or a non-Player grants nothing, because hasEntityInInventory returns false for
	 * anything that is not a Player. The outcome for one call is either exactly one base flag
	 * removed and exactly one FLAG_OF_NASSAU_DUCHY given, or neither.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The grant check comes before the colour searches in each pass. On pass 0, found is
			// still false, so nothing is given until a flag has been consumed. On pass 1, found is
			// true, so the grant runs once and every colour search below is skipped. Swapping this
			// block below the searches would give the flag in the same pass that consumed it, and
			// then again on the next pass.
			if ((found) == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NASSAU_DUCHY.get()).m_41777_();
					_setstack.m_41764_(1);
					// ItemHandlerHelper.giveItemToPlayer from Forge inserts the stack into the
					// inventory, and drops whatever does not fit near the player. A full inventory
					// therefore still yields the flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if ((found) == false) {
				// The colours are tried in a fixed priority order, and only the first one present
				// is used. For example, a player holding a red and a blue flag: white through
				// brown miss, red matches and one red is taken. Blue is then skipped because found
				// is already true, so the blue flag stays.
				if ((hasEntityInInventory((entity), new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _toDeleteStack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal predicate matches stacks whose m_41720_ result is the same
						// object as the probe's. The count argument 1 limits the take to a single
						// flag, even when several are held.
						_player.m_150109_().m_36022_(p -> _toDeleteStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Setting found here stops every later colour branch in this pass. It also
					// switches the next pass into granting mode.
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
		// found is still false only when both passes searched all sixteen colours and found none.
		// Nothing was removed or given in that case. The message is sent only to a Player, and
		// only when m_5776_ on its level returns false.
		if ((found) == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three inventory lists f_35974_, f_35975_ and f_35976_ in that order and stops at
	 * the first hit. It returns false for any entity that is not a Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack _itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			List<NonNullList<ItemStack>> lists = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : lists) {
				for (ItemStack itemstack : list) {
					// Stacks for which m_41619_ is true are skipped before the m_41656_ comparison
					// with the probe stack. This means only a non-empty stack can count as a
					// match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, _itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
