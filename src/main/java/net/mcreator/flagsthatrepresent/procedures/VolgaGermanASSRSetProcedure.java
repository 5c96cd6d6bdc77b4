/*
 * Exchanges one plain colour flag from a player's inventory for one FLAG_OF_VOLGA_GERMAN_ASSR
 * item. execute loops twice over the shared local hasBaseFlag. The first pass looks for sixteen
 * colour flags in a set order through hasEntityInInventory and removes one item of the first
 * colour present. The second pass hands out the finished flag. hasEntityInInventory can only
 * return true for a Player, so removal and reward happen only for players. If no colour matches, a
 * "No base flag found!" message is sent instead and the inventory is left as it was.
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
 * Has only static members, and the call's progress is kept in the local hasBaseFlag, so calls
 * share no state.
 */
public class VolgaGermanASSRSetProcedure {
	/**
	 * Expects the entity that triggered the exchange. Null returns immediately. A non-player
	 * passes through both loop passes without effect, since the inventory check fails for it and
	 * the final message is player-only.
	 */
	public static void execute(Entity entity) {
        if (entity == null)
			return;
		// Records that a base flag has been removed. It turns pass 1 into the payout pass and
		// selects whether the closing message appears.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
            // The payout check sits above the search, so a flag taken in pass 0 is rewarded at the
            // start of pass 1. For example, a player holding only a CYAN_FLAG loses it at index0 =
            // 0 and receives one finished flag at index0 = 1, never two.
            if (hasBaseFlag && entity instanceof Player _player) {
				// Creates the reward from the FLAG_OF_VOLGA_GERMAN_ASSR block item, calls m_41777_
				// on it, and m_41764_(1) fixes the amount handed over at one.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_VOLGA_GERMAN_ASSR.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer places the stack in the player's inventory and drops
				// any part that will not fit near the player, so the reward survives a full
				// inventory.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
			// After a success this block is skipped in pass 1, which keeps removals to one per
			// call. After a miss in pass 0, pass 1 runs the same checks on the same inventory and
			// misses again.
			if (!hasBaseFlag) {
                // The order is white, light grey, grey, black, brown, red, orange, yellow, lime,
                // green, cyan, blue, light blue, pink, magenta, purple. For example, a player
                // carrying a BLACK_FLAG and a PINK_FLAG loses the black one. The fresh stack here
                // is only a template for the comparison.
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                        // Removes one item (count argument 1) whose m_41720_ result is the same
                        // object as the template's. Any matching stack qualifies, not necessarily
                        // the one hasEntityInInventory found.
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                    // From here every remaining colour block in this pass is skipped, and the next
                    // pass pays out.
                    hasBaseFlag = true;
                }
				// Each later block is the same check, remove and set sequence for the next colour.
				// Each is guarded by !hasBaseFlag, so only the first colour found is taken.
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				// Red is checked only when white, light grey, grey, black and brown were all
				// absent.
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				// Green is tried only after every colour from white through lime has missed.
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				// Pink is the fourth colour from the end, reached only after twelve misses.
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
				// Purple is checked last. A miss here leaves hasBaseFlag false for both passes and
				// leads to the failure message.
				if (!hasBaseFlag) {
                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                        if (entity instanceof Player _player) {
                            ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
                            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        hasBaseFlag = true;
                    }
                }
            }
		}
		// Evaluated once both passes are done. False means no colour was found in either pass, and
		// nothing was removed or given.
		if (!hasBaseFlag) {
            // Sent only to a player whose level returns false from m_5776_(). The §c prefix is a
            // formatting code that colours the text, and false is the second argument to m_5661_.
            if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
                _player.m_5661_(Component.m_237113_("§c" + "No base flag found!"), false);
        }
	}

	/**
	 * Gives true on the first stack that matches the template, in the scan order below. Any entity
	 * that is not a Player is answered false without scanning.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Walks three stack lists of the inventory in order: f_35974_, f_35975_, then
			// f_35976_. A match in any one of them is enough, and the first hit returns.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack invStack : list) {
					// The m_41619_ check runs first, so stacks for which it is true never reach
					// the static ItemStack.m_41656_ comparison with the template.
					if (!invStack.m_41619_() && ItemStack.m_41656_(invStack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Also the result for a player whose three lists hold no match.
		return false;
	}
}
