/*
 * Swaps one base colour flag held by the player for the variant Somaliland flag item. In the first
 * pass, execute checks sixteen base flags in a fixed order through hasEntityInInventory and
 * consumes one of the first colour found, recording the hit in ItemStackDetected. The second pass
 * reads that flag and hands over the variant flag. When no base flag is held, the player gets a
 * colour-formatted chat notice instead.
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

public class SomalilandVarSetProcedure {
	/**
	 * A null entity returns immediately. Non-player entities fail every inventory check and are
	 * excluded from the notice, so nothing happens for them.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This flag is shared by both passes and the final notice. It is set only after a base
		// flag has been matched.
		boolean ItemStackDetected = false;
		ItemStackDetected = false;
		// The give block sits above the checks, so it can only fire in the pass after a detection.
		// Example with 1 white and 1 purple flag: pass 0 removes the white flag and sets the flag,
		// so purple is skipped. Pass 1 adds one variant flag and skips all checks, ending with 1
		// purple flag and 1 variant flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// This is reached with the flag true only in pass 1, because pass 0 sets it further
			// down. That keeps the grant to a single item per call.
			if (ItemStackDetected) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SOMALILAND_VAR.get()).m_41777_();
					// The count of one means one base flag buys exactly one variant flag.
					_setstack.m_41764_(1);
					// The Forge helper inserts into the inventory and drops any overflow in the
					// world, so a full inventory still receives the item.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// White has top priority. The flag guard on each later block means at most one base
			// flag is consumed per call.
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matching is by item type alone, and the 1 limits removal to one item
						// even from a larger stack.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// The player check has already been passed, because hasEntityInInventory only
					// answers true for players.
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			// This is the last fallback colour. With none of the sixteen held, the second pass
			// fails the same way because nothing was removed.
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
		}
		// Only a call that found no base flag in either pass ends here, so a reward and this
		// notice never both occur.
		if (!ItemStackDetected) {
			if (entity instanceof Player _player) {
				// The notice is sent only when the level is not client-side, avoiding a duplicate.
				// The false argument routes it to chat, not the action bar.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7c" + "No base flag found!")), false);
			}
		}
	}

	//ALL REMAINING CODE IS NECESSARY HELPER CODE
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		// The method scans each stack of a player's inventory, skips empty ones, and uses
		// ItemStack's static comparison against the probe. Any entity that is not a player yields
		// false.
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three lists are combined only so one loop can walk them all.
			for (List<ItemStack> combinedInv : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack stack : combinedInv)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemStack)) {
						// The scan stops at the first match, since only presence matters.
						return true;
					}
		}
		// This is returned when nothing matched or the entity is not a player.
		return false;
	}
}
