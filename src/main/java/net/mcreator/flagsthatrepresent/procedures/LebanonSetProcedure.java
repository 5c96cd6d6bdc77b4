/*
 * Swaps one plain colour flag held by a player for one Lebanon flag item. execute loops twice over
 * a shared boolean. On the first pass it checks sixteen colour flags in a fixed order, from
 * WHITE_FLAG through PURPLE_FLAG, using hasEntityInInventory, removes one unit of the first one
 * present and records the find. The second pass sees the recorded find and gives FLAG_OF_LEBANON.
 * If nothing was found, a red chat message is sent instead.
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
 * Has no fields: each call works only on its own local state and the player's inventory.
 */
public class LebanonSetProcedure {
	/**
	 * Each call costs at most one base flag and yields at most one Lebanon flag. Example: holding
	 * 1 YELLOW_FLAG and 5 PINK_FLAG, pass 0 removes the yellow because YELLOW_FLAG comes before
	 * PINK_FLAG in the chain. Pass 1 gives one FLAG_OF_LEBANON, and all 5 pink remain.
	 */
	public static void execute(Entity entity) {
		// Returns early on null so no inventory is touched and no message is sent.
		if (entity == null)
			return;
		// Carries the result of the removal pass into the reward pass. It is never reset to false,
		// so after one match it blocks all later colour checks.
		boolean foundBaseFlag = false;
		foundBaseFlag = false;
		// giving flag of Lebanon item
		for (int index0 = 0; index0 < 2; index0++) {
			// Sits before the checks so that on pass 0, where this is false, nothing is given. On
			// pass 1 the reward is given only if pass 0 actually removed a base flag.
			if (foundBaseFlag) {
				if (entity instanceof Player _player) {
					// The Lebanon flag block's item as a stack, with its count passed as 1 through
					// m_41764_.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_LEBANON.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper inserts the stack into the player's inventory or
					// drops it if there is no room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// First entry of the priority chain. Whichever colour appears earliest in this order
			// is the one consumed.
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal predicate compares m_41720_ results against the white flag
						// stack, and the count argument 1 limits it to a single unit.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marking the find right after the removal makes all later colour checks skip,
					// so a player holding several colours loses only one flag.
					foundBaseFlag = true;
				}
			}
			// The remaining blocks repeat the same check-remove-mark pattern for the next colour,
			// each running only while no earlier colour has matched.
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBaseFlag = true;
				}
			}
		}
		// Still false only if no colour was present on either pass. Pass 1 repeats the whole chain
		// when pass 0 found nothing.
		if (!foundBaseFlag) {
			// Only a Player receives the message, and only when m_5776_ on its m_9236_() result is
			// false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's inventory for any non-empty stack that matches the probe stack, and
	 * answers every colour check in execute.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Entities other than Player always yield false, so execute can never take or give
		// anything for them.
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// The three NonNullList sections of the Inventory, checked in this order.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> inventory : allInventories) {
				for (ItemStack itemstack : inventory) {
					// Stacks flagged by m_41619_ are skipped.
					if (!itemstack.m_41619_()) {
						// ItemStack.m_41656_ decides the match, and the first match returns true
						// at once.
						if (ItemStack.m_41656_(itemstack, stack))
							return true;
					}
				}
			}
		}
		// No section held a matching stack.
		return false;
	}
}
