/*
 * Exchanges one plain colour flag from a player's inventory for one FLAG_OF_VITORIA_GASTEIZ item.
 * execute runs a fixed two-pass loop that shares the local hasBaseFlag. The first pass walks
 * sixteen colour flags in a fixed order, asks hasEntityInInventory whether the player holds each
 * one, and removes one of the first match. The next pass gives out the finished flag.
 * hasEntityInInventory can only return true for a Player, so the removal and reward paths are
 * reached only for players. When no colour matches, a "No base flag found!" message is sent and
 * the inventory is not touched.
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
 * Holds only static methods, and all progress lives in the local hasBaseFlag, so one call's result
 * never carries over into the next.
 */
public class VitoriaGasteizSetProcedure {
	/**
	 * Takes the entity that triggers the exchange. A null entity returns at once. A non-player
	 * runs both passes without effect, because hasEntityInInventory is false for it and the
	 * message below is sent only to players.
	 */
	public static void execute(Entity entity) {
        if (entity == null)
			return;
		// Becomes true once a base flag has been taken. It switches the loop from searching to
		// paying out, and at the end it decides whether the failure message is shown.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
            // Because the give step comes before the search, a flag taken in pass 0 is paid out at
            // the top of pass 1. For example, a player holding a RED_FLAG loses it when index0 = 0
            // and receives the finished flag when index0 = 1, so a successful call gives exactly
            // one.
            if (hasBaseFlag && entity instanceof Player _player) {
				// Builds the reward from the FLAG_OF_VITORIA_GASTEIZ block item, then calls
				// m_41777_ on it and m_41764_(1) to fix the amount handed over at one.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_VITORIA_GASTEIZ.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer inserts the stack into the player's inventory and drops
				// whatever does not fit near the player, so a full inventory still gets the
				// reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
			// This search is skipped in pass 1 after a success, so at most one base flag is
			// removed per call. If pass 0 found nothing, pass 1 repeats the same checks against
			// the unchanged inventory and finds nothing again.
			if (!hasBaseFlag) {
                // The colours are tried in a fixed priority: white, light grey, grey, black,
                // brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta,
                // purple. For example, a player holding both a GREY_FLAG and a BLUE_FLAG loses the
                // grey one. The new ItemStack serves only as the comparison template.
                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
                        // Removes one item (count argument 1) whose m_41720_ result is the same
                        // object as the template's. Any stack of that flag qualifies, and it need
                        // not be the slot that hasEntityInInventory saw.
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                    // Setting this stops every later colour check in this pass and triggers the
                    // reward on the next pass.
                    hasBaseFlag = true;
                }
				// Each following block repeats the same check, remove and set pattern for the next
				// colour. Each is guarded by !hasBaseFlag, so once one colour has matched, the
				// rest are skipped.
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
				// Red is reached only if none of the six colours before it were found.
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
				// Green is checked only after white through lime have all missed.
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
				// Purple is the last colour in the order. If it also misses, hasBaseFlag stays
				// false through both passes and the failure message below fires.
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
		// Reached after both passes. True means a flag was taken and the finished flag given;
		// false means no colour matched in either pass.
		if (!hasBaseFlag) {
            // The message goes only to a player whose level returns false from m_5776_(). The §c
            // prefix is a formatting code that colours the text, and false is passed through as
            // m_5661_'s second argument.
            if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
                _player.m_5661_(Component.m_237113_("§c" + "No base flag found!"), false);
        }
	}

	/**
	 * Returns true as soon as a matching stack is found, scanning in the order below. Any entity
	 * that is not a Player gets false without a scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Scans three stack lists of the inventory in turn: f_35974_, f_35975_, then f_35976_.
			// A flag in any of them counts, and the first hit ends the scan.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack invStack : list) {
					// Stacks for which m_41619_ is true are skipped before the static
					// ItemStack.m_41656_ comparison with the template runs.
					if (!invStack.m_41619_() && ItemStack.m_41656_(invStack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Also returned for a player with no match in any of the three lists.
		return false;
	}
}
