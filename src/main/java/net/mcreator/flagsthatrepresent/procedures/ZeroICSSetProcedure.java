/*
 * Trades one plain coloured base flag from a player's inventory for a single Zero ICS flag.
 * execute makes two passes over the same code: the first pass scans sixteen base flags in a fixed
 * order and removes one unit of the first one the player holds, setting a local marker. The second
 * pass sees the marker set and gives the new flag. The private helper answers each "does the
 * player hold this flag" check by scanning the inventory's stack lists. If no base flag is found,
 * nothing is removed or given, and a chat message is shown instead.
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
 * Has only static members, so callers use it without an instance; both methods act directly on the
 * passed player's inventory.
 */
public class ZeroICSSetProcedure {
	/**
	 * Returns at once for a null entity. For an entity that is not a player, the helper returns
	 * false on every check, so nothing is removed or given and the closing message is skipped too;
	 * the call then has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once a base flag has been consumed. It both stops the later colour checks
		// in the same pass and triggers the grant on the next pass; as a local it starts false on
		// every call.
		boolean HasFlag = false;
		HasFlag = false;
		{
			// First pass consumes one base flag, second pass hands out the new flag
			int _index = 0;
			// Runs exactly two passes. When a flag is found on pass one, pass two gives the reward
			// and then skips every colour check because HasFlag is already true, so each
			// successful call trades one base flag for one new flag.
			while (_index < 2) {
				if (HasFlag == true) {
					if (entity instanceof Player _player) {
						// A fresh stack, copied and set to count 1, so exactly one item is handed
						// over regardless of the default stack size.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ZERO_ICS_FLAG.get()).m_41777_();
						_setstack.m_41764_(1);
						// Forge's helper inserts the stack into the player's inventory and drops
						// it by the player when there is no room, so a full inventory does not
						// lose the reward.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The checks run in a fixed priority order, white first and purple last, and each
				// is guarded by !HasFlag, so only the first colour held is taken. Example: a
				// player holding red and blue flags loses one red flag, because the red check
				// comes earlier and sets HasFlag before the blue check is reached.
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// The predicate matches by item type alone, so any stack of this flag
						// qualifies whatever its extra data; the count argument 1 limits removal
						// to a single unit even from a larger stack.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Only reached for players, since the helper returns false for any other
					// entity, so the Player pattern check above always holds here.
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				if ((!(HasFlag == true))
						&& ((hasEntityInInventory((entity), new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					HasFlag = true;
				}
				// Moves to the second pass; after two increments the loop ends.
				_index++;
			}
		}
		// Reached only when pass one found none of the sixteen base flags; the inventory is left
		// untouched.
		if (!(HasFlag == true)) {
			// The message is sent only when the player's level does not report itself as
			// client-side, so it is shown once rather than from both sides.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()) && true)
				((Player) entity).m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), (false));
		}
	}

	/**
	 * Returns true on the first non-empty stack that is the same item as stack. Stack sizes play
	 * no part, so holding a single unit is enough.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Walks three stack lists of the player's inventory in order, wrapped in one immutable
			// list so a single nested loop covers them all.
			for (List<ItemStack> itemList : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack : itemList) {
					// Empty slots are skipped before the item comparison.
					if (!itemstack.m_41619_() && (ItemStack.m_41656_(itemstack, stack))) {
						return true;
					}
				}
			}
		}
		// Non-player entities and players with no matching stack both end here.
		return false;
	}
}
