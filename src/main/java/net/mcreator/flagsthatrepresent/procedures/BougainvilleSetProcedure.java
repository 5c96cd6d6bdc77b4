/*
 * Turns one plain coloured flag from a player's inventory into one Bougainville flag. execute
 * checks sixteen base colours in a fixed order, from white through purple. It removes a single
 * item of the first colour found, and it uses hasEntityInInventory for each check. The outer loop
 * runs twice, so the removal in the first pass always happens before the grant in the second pass.
 * The boolean base carries that result between passes. If no base colour is found, a player gets a
 * red chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BougainvilleSetProcedure {
	/**
	 * Returns early for null. Any other non-Player entity also ends with no effect, because
	 * hasEntityInInventory returns false for it and both the grant and the message require a
	 * Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// base is true once a base flag has been consumed. Both assignments leave it false at the
		// start, so each call begins without a consumed base.
		boolean base = false;
		base = false;
		// Pass 0 skips the grant because base is still false, then searches and consumes. Pass 1
		// grants the flag if pass 0 consumed one. Otherwise pass 1 repeats the search against the
		// same unchanged inventory and again finds nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			// This check comes before the search blocks, so a base found in the same pass is not
			// rewarded until the next pass. That ordering limits the grant to one flag per call.
			if (base) {
				if (entity instanceof Player _player) {
					// Copying and setting the count to 1 yields exactly one flag. The Forge helper
					// inserts it into the inventory and drops it in the world if there is no room.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOUGAINVILLE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!base) {
				// The colours are tested in source order, and each block runs only while base is
				// false, so at most one base is taken. Example: with 3 red and 1 blue, white
				// through brown fail, one red is removed leaving 2, base becomes true, and blue is
				// never checked.
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _plrInvToClean) {
						// Removes at most one item (count argument 1) whose item type matches,
						// ignoring count and tags. The player's crafting grid slots are passed in
						// as well.
						_plrInvToClean.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _plrInvToClean.f_36095_.m_39730_());
					}
					// Setting this skips every later colour in this pass and triggers the grant at
					// the top of the next pass.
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
		// Reached only if neither pass found any of the sixteen colours. The message is sent only
		// when the level is not client side, and the false argument puts it in chat rather than
		// the action bar.
		if (!base) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Searches the player's main inventory, armor slots and offhand, in that order, and returns on
	 * the first match. It returns false for any non-Player entity.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if ((_ent instanceof Player _plr)) {
			java.util.List<net.minecraft.core.NonNullList<ItemStack>> lstItems = new java.util.ArrayList<>();
			lstItems.add(_plr.m_150109_().f_35974_);
			lstItems.add(_plr.m_150109_().f_35975_);
			lstItems.add(_plr.m_150109_().f_35976_);
			for (java.util.List<ItemStack> inventoryItemStacks : lstItems) {
				for (ItemStack entry : inventoryItemStacks) {
					// Empty stacks are skipped. The match compares item type only, so a stack of
					// any size counts.
					if (!entry.m_41619_() && ItemStack.m_41656_(entry, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
