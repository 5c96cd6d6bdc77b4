/*
 * Exchanges a single base-coloured flag from a player's inventory for one Bourgogne-Franche-Comté
 * flag. A two-pass loop in execute searches sixteen colours in priority order, white first and
 * purple last, by calling hasEntityInInventory. The first colour present loses one item and sets
 * the shared boolean base. The second pass reads base and hands over the new flag. When nothing
 * matches, a red "no base" chat message goes to the player.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BourgogneFrancheComteSetProcedure {
	/**
	 * Does nothing for null. A non-player entity also gets no item and no message, since the
	 * inventory helper and the final message both need a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Holds whether a base item was removed, and it is the only state carried from the first
		// pass into the second.
		boolean base = false;
		base = false;
		// Two iterations give the order "take, then give". Iteration 0 cannot grant because base
		// starts false. Iteration 1 grants only if iteration 0 set base, and otherwise repeats the
		// same fruitless search.
		for (int index0 = 0; index0 < 2; index0++) {
			// Sits above the colour checks so that a base consumed in one iteration is rewarded in
			// the following one. This yields exactly one flag per call.
			if (base) {
				if (entity instanceof Player _player) {
					// One copied stack with its count forced to 1. The Forge helper puts it in the
					// inventory, or drops it near the player when the inventory is full.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOURGOGNE_FRANCHE_COMTE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!base) {
				// Each colour block runs only while base is false, so the first match wins.
				// Example: holding 2 grey and 5 white, white matches first, one white is removed
				// leaving 4, and grey stays at 2.
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						// The predicate matches on item type alone. The count argument of 1 caps
						// removal at a single item, and the crafting grid slots are included in
						// the scan.
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					// Stops the remaining colour checks for this iteration and enables the grant
					// on the next one.
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					base = true;
				}
			}
		}
		// Runs when both iterations failed to find a base. It sends the message only if the level
		// is not client side. The false flag routes it to chat, not the action bar.
		if (!base) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the main inventory, then armor, then offhand, and returns true at the first stack of
	 * the same item. Any entity that is not a Player yields false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if ((_ent instanceof Player _plr)) {
			java.util.List<net.minecraft.core.NonNullList<ItemStack>> lstItems = new java.util.ArrayList<>();
			lstItems.add(_plr.m_150109_().f_35974_);
			lstItems.add(_plr.m_150109_().f_35975_);
			lstItems.add(_plr.m_150109_().f_35976_);
			for (java.util.List<ItemStack> inventoryItemStacks : lstItems) {
				for (ItemStack entry : inventoryItemStacks) {
					// Skips empty stacks. Only the item type is compared, so stack size and tags
					// do not matter.
					if (!entry.m_41619_() && ItemStack.m_41656_(entry, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
