/*
 * Exchanges one plain colour flag held by a player for one FLAG_OF_PAKISTAN_NAVAL. execute loops
 * twice over a shared boolean. The first pass checks sixteen colour flags in a set order through
 * hasEntityInInventory and removes one item of the first colour found. The second pass gives the
 * naval flag only when that removal took place. If no colour is held, a red chat message is sent
 * from the server side, and non-player entities leave every branch without effect.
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

public class PakistanNavalSetProcedure {
	/**
	 * Returns immediately for a null entity. For example, a player holding a black and a green
	 * flag loses one black flag, since black comes earlier in the list, and receives one naval
	 * flag; a player holding only purple goes through all fifteen failed checks before purple is
	 * taken.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared between both passes. Once true, it blocks every remaining colour check and
		// enables the single give on the next pass.
		boolean baseflag = false;
		baseflag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the checks, so the give cannot fire in pass 0 and fires once in pass
			// 1. Running the loop more than twice would give extra naval flags for one consumed
			// base flag.
			if (baseflag) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// A new stack is copied and set to exactly one item, so a successful call
						// never gives more than one naval flag.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_PAKISTAN_NAVAL.get()).m_41777_();
						_setstack.m_41764_(1);
						// The Forge helper adds the stack to the inventory and drops it at the
						// player when the inventory is full, so the flag is never silently
						// discarded.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			// The chain of guarded blocks runs from white down to purple. Each stops as soon as
			// one colour has been consumed, which gives earlier colours priority and caps removal
			// at one item per call.
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// Deletes up to one item of the same item type, with the player's
						// inventory-menu crafting slots passed in as an extra place to search. It
						// runs only after hasEntityInInventory confirmed the flag is held.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Although outside the Player check, this line is only reached for players,
					// because hasEntityInInventory returns false for all other entities.
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			// Purple is checked last. A pass 0 that ends here with no match is followed by an
			// identical pass 1 over the same inventory, which also fails.
			if (!baseflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
		}
		// Still false only if neither pass found any of the sixteen colours, so no item was taken
		// or given.
		if (!baseflag) {
			// Runs only on the server side and only for players. The false argument routes the
			// message to chat instead of the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's main, armour and offhand lists and returns true at the first non-empty
	 * stack that matches the given one. Any non-player entity yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Only these three lists are checked, so a flag held only in the crafting grid is not
			// found here, even though the removal call would reach it.
			List<NonNullList<ItemStack>> combinedInventory = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : combinedInventory) {
				for (ItemStack stack : list) {
					// Skips empty stacks first. Matching relies on ItemStack's comparison helper
					// rather than the plain item-type equality used in the removal lambda.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Falls through to false for non-players and for players with no matching stack in any of
		// the three lists.
		return false;
	}
}
