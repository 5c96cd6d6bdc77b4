/*
 * Swaps one base colour flag from a player's inventory for one Brazil Empire flag, or sends a chat
 * message when the player has no base flag. execute runs a two-pass loop around the local
 * baseFlagFound. The first pass tries sixteen base flags in a fixed order and takes the first one
 * that hasEntityInInventory reports present. The second pass sees the flag set and gives the Bravo
 * set flag. Entities that are not players get nothing and no message.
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

public class BravoSetProcedure {
	/**
	 * A null entity returns at once. Trace for a player holding red and blue flags: pass 0 skips
	 * the giving block and finds no white, light grey, grey, black or brown flag. It then finds
	 * red, runs the inventory call for red with a limit of 1, sets the flag and skips every later
	 * check. Pass 1 gives one Bravo flag, and the blue flag is untouched.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This is the only state carried between the two loop passes. Inside the loop it only ever
		// becomes true, so each call affects at most one base flag and gives at most one set flag.
		boolean baseFlagFound = false;
		baseFlagFound = false;
		// Two passes are needed because the giving block sits above the search blocks. In pass 0
		// the flag is still false, so giving can only happen in pass 1. If nothing was found, pass
		// 1 repeats the same search on the unchanged inventory.
		for (int index0 = 0; index0 < 2; index0++) {
			// Si se encontró una bandera base, agregar el set Bravo al inventario del jugador
			if (baseFlagFound) {
				if (entity instanceof Player _player) {
					// Builds one fresh Bravo flag stack with count 1 and hands it to Forge's
					// ItemHandlerHelper, which drops it near the player if the inventory cannot
					// hold it.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BRAVO_FLAG.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Buscar la primera bandera base del set que encuentra en el inventario
			if (!baseFlagFound) {
				// The order of these sixteen checks sets the priority, from white first to purple
				// last. Every check is guarded by !baseFlagFound, so after a match the later
				// colours are never looked up.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches stacks by Item identity alone, so any white flag
						// stack qualifies whatever its other data. The call also gets a limit of 1
						// and the container from f_36095_.m_39730_().
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Setting this stops the remaining checks in this pass and makes the next pass
					// give the set flag.
					baseFlagFound = true;
				}
			}
			// The same block repeats for each remaining base colour; only the flag constant
			// differs.
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (!baseFlagFound) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
		}
		// Si no se encontró ninguna bandera base, mostrar mensaje
		if (!baseFlagFound) {
			// This runs only when neither pass found a base flag. The message goes only to
			// players, and only when m_9236_().m_5776_() returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack in the three scanned lists that ItemStack.m_41656_
	 * reports as matching the probe stack. The probe stack exists only for that comparison.
	 * Non-player entities always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Wrapping f_35974_, f_35975_ and f_35976_ in one immutable list lets a single nested
			// loop scan all three lists in that order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack2 : list) {
					// Slots for which m_41619_ is true are skipped before the comparison, so they
					// never count as a match.
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
