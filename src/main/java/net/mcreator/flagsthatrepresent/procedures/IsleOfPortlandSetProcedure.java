/*
 * Exchanges one plain coloured flag held by a player for one FLAG_OF_ISLE_OF_PORTLAND. execute
 * runs two passes: the first uses hasEntityInInventory to find the first base colour present in a
 * fixed order of sixteen and removes one of it, and the second gives the finished flag. The local
 * boolean ismatch carries the result of the first pass into the second. When no base colour is
 * found, a chat message is shown and nothing changes hands.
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
 * Has only static members, so callers use IsleOfPortlandSetProcedure.execute without creating an
 * instance.
 */
public class IsleOfPortlandSetProcedure {
	/**
	 * The parameter is a general Entity, but every effect depends on it being a Player. A
	 * non-player makes every colour check fail, and the message guard then also skips it, so the
	 * call does nothing.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any registered block is looked up.
		if (entity == null)
			return;
		// ismatch becomes true in pass 0 as soon as a base flag is removed, and it is the only
		// thing that tells pass 1 to give the reward.
		boolean ismatch = false;
		ismatch = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this reward check comes before the colour checks, it sees false in pass 0
			// and true only in pass 1, which gives exactly one flag. If it were moved below the
			// checks, pass 0 would reward immediately and pass 1 would reward again, handing out
			// two flags.
			if (ismatch == true) {
				if (entity instanceof Player _player) {
					// Creates a new stack of the finished Portland flag; the next line then sets
					// its count to exactly 1.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_PORTLAND.get()).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer inserts the flag into the player's inventory and drops
					// anything that cannot fit near the player instead of discarding it.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The sixteen checks are tried from white to purple, and each one is skipped once
			// ismatch is true, so only the first colour present is consumed. Example: a player
			// holding grey and pink flags loses one grey flag, and the pink flags stay.
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The lambda compares m_41720_ results by reference, so any stack of that
						// item matches whatever its extra data. The count argument 1 means a stack
						// of 3 white flags becomes 2.
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					// hasEntityInInventory only returns true for a Player, so setting ismatch here
					// always follows a removal on the line above.
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
			if (ismatch == false) {
				// Purple is checked last. If pass 0 matched nothing, pass 1 runs every check again
				// on the same inventory and reaches the same result.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _playerRemove) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_playerRemove.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerRemove.f_36095_.m_39730_());
					}
					ismatch = true;
				}
			}
		}
		// ismatch being false here means neither pass found a base colour, so nothing was taken
		// and no flag was given.
		if (ismatch == false) {
			// The chat line is sent only for a Player whose m_9236_().m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the player's inventory lists in order and returns true on the first non-empty stack
	 * that satisfies ItemStack.m_41656_ against stack. Any entity that is not a Player returns
	 * false immediately.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Grouping f_35974_, f_35975_ and f_35976_ into one ImmutableList lets a single nested
			// loop search all three, in that order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// The m_41619_ test excludes empty stacks before the comparison, so unused
					// slots cannot produce a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// The result is false when the entity is not a Player or when every slot in all three
		// lists failed the test.
		return false;
	}
}
