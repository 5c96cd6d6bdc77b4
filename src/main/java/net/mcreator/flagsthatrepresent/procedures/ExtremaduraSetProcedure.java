/*
 * Turns one plain coloured flag from a player's inventory into one Extremadura flag. execute loops
 * twice over a shared boolean, baseflag. The first pass checks fifteen colours in fixed order and
 * removes one flag of the first colour found. The second pass, with baseflag set, hands over the
 * finished flag. hasEntityInInventory does each presence test, and a red chat message reports
 * failure when no colour was found.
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

public class ExtremaduraSetProcedure {
	/**
	 * Returns early on null. For a non-player entity every inventory test fails and every item
	 * action is skipped, so the call has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The same flag serves as the record that a base flag was consumed and as the signal to
		// give the reward in the following pass.
		boolean baseflag = false;
		baseflag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check must come before the colour search. If pass 0 sets baseflag further down,
			// the give is put off to pass 1. Moving it below the search would give the player two
			// Extremadura flags per base flag.
			if (baseflag) {
				if (entity instanceof Player _player) {
					// Copying a new stack and setting its count to 1 means exactly one Extremadura
					// flag is produced, whatever the stack's default size.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_EXTREMADURA.get())).m_41777_();
					_setstack.m_41764_(1);
					// ItemHandlerHelper puts the stack into the inventory and drops any overflow
					// near the player rather than discarding it.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// White is checked first and purple last. For example, with grey and yellow flags
			// present, white and light grey miss, one grey flag is removed, baseflag becomes true,
			// and the yellow flag is never touched.
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matching compares item identity alone, ignoring count and data, and the
						// argument 1 removes at most one flag.
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					// Once this is true, every later colour block in the pass is skipped and the
					// next pass gives the reward.
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			// Final colour in the search. With no match in pass 0, pass 1 runs all fifteen tests
			// again on the same inventory, finds nothing, and gives nothing.
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
		}
		// Reached with baseflag false only when both passes failed, so a successful exchange never
		// shows this message.
		if (!baseflag) {
			// Sent only to a player, and only when the negated check on the player's level is
			// satisfied. §c colours the text red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the player's three inventory slot lists and stops at the first non-empty stack that
	 * the static comparison accepts. It returns false for non-players or when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			var _list = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _slots : _list) {
				// Empty stacks are filtered out before comparing. A single match is enough, and
				// the count is not checked.
				for (ItemStack _is : _slots)
					if (!_is.m_41619_() && net.minecraft.world.item.ItemStack.m_41656_(_is, stack))
						return true;
			}
		}
		return false;
	}
}
