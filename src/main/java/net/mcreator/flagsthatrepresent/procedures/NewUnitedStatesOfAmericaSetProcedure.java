/*
 * Converts one plain colour flag from a player's inventory into one new-United-States flag.
 * execute tests sixteen colour flags in a fixed order, using hasEntityInInventory to check whether
 * each is present. It removes one item of the first colour found, then gives the player the
 * finished flag on the loop's second pass. If no colour is found, the player gets a message
 * instead. The local hasBaseFlag is the only state, and it links the consume step, the grant step
 * and the final message.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class NewUnitedStatesOfAmericaSetProcedure {
	/**
	 * Returns at once on null. For any entity that is not a Player, nothing is consumed or given
	 * and no message is sent, because every presence test, removal, grant and message is guarded
	 * by a Player check.
	 */
	public static void execute(
			Entity entity) {
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This can only succeed on the second pass, because hasBaseFlag becomes true only in
			// the colour checks below it on the first pass. The stack is set to count 1, so a
			// successful call gives exactly one finished flag, and the Forge helper drops it in
			// the world if the inventory is full.
			if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NEW_UNITED_STATES_OF_AMERICA.get())
						.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour block runs only while no base flag has been taken, so once one colour
			// matches the rest are skipped and at most one item is consumed per call. Priority
			// follows block order, starting with white: a player holding both red and blue flags
			// loses one red and keeps the blue.
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// Removes at most one item whose Item is the same object as the white
						// flag's, matching on item alone rather than full stack comparison; the
						// player's crafting-grid container is passed in as well.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			// Blue comes after cyan and before light blue, so a player holding only blue and light
			// blue flags loses a blue one.
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory((entity),
						(new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag is still false here only when neither pass found any of the sixteen colours;
		// the second pass repeats the same search against the unchanged inventory. The message is
		// sent only when the player's level is not client-side, and the false argument puts it in
		// chat rather than the action bar.
		if (!hasBaseFlag) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the player's three inventory lists matches
	 * the probe under ItemStack.m_41656_, and false for any non-player entity. Each caller passes
	 * a fresh single stack of one colour flag, so only that flag's item decides the match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Putting the three lists in one list lets a single nested loop scan them all in
			// order; the empty check comes first, so blank slots never reach the comparison.
			java.util.List<NonNullList<ItemStack>> compartments = com.google.common.collect.ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (java.util.List<ItemStack> compartment : compartments) {
				for (ItemStack inventoryStack : compartment) {
					if (!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
