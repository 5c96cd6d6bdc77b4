/*
 * Turns one plain-coloured base flag held by a player into a single Formosa flag. execute loops
 * twice and carries its state in the local baseColor. In the first pass it checks sixteen base
 * colours in a fixed order with hasEntityInInventory, takes one item of the first colour present
 * and sets baseColor. In the second pass that value triggers the gift of the finished flag. When
 * no colour is found, the player is told so in chat from the server side; a non-player entity gets
 * nothing and loses nothing.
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

public class FormosaSetProcedure {
	/**
	 * A null entity ends the call at once. Otherwise one call yields at most one finished flag for
	 * at most one consumed base flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Carries the result of the first pass into the second. It turns true as soon as a base
		// flag is removed and is never reset inside the method.
		boolean baseColor = false;
		baseColor = false;
		// The first pass consumes one base flag; the second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the colour checks, so it is skipped in the first pass and only fires
			// in the second pass after a base flag was removed. The one-item stack goes through
			// Forge's giveItemToPlayer, which inserts it or drops the leftover near the player
			// when the inventory is full.
			if (baseColor == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FORMOSA.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (baseColor == false) {
				// Every colour check is guarded by baseColor being false, so only the earliest
				// colour present in this order is consumed. For example, a player holding a red
				// flag and a blue flag loses the red one and keeps the blue one.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches on the item alone, and the limit of 1 removes a
						// single white flag even when the stack holds several.
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					// Setting this skips every later colour check in this pass and makes the next
					// pass give the Formosa flag.
					baseColor = true;
				}
			}
			// Same pattern as the white check, reached only when no earlier colour was taken. The
			// checks continue in the order light grey, grey, black, brown, red, orange, yellow,
			// lime, green, cyan, blue, light blue, pink, magenta and purple.
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			// Purple is the final candidate, so a false baseColor after this block means none of
			// the sixteen colours was present.
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
		}
		// Still false only when both passes failed, because the second pass repeats the same
		// search with the same result.
		if (baseColor == false) {
			// The message is sent only when the level is not client side, so the server alone
			// sends it. The false argument puts it in chat instead of the action bar, and the
			// leading section-sign code makes it red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty slot, across the player's main items, armour and offhand
	 * lists, that holds the same item as the given stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Joining the three compartment lists into one immutable list lets a single nested
			// loop search them in order: main items, then armour, then offhand.
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);

			for (List<ItemStack> items : _allInventories) {
				for (ItemStack inventoryStack : items) {
					// Blank slots are skipped first. The stack count plays no part in the
					// comparison, so a matching slot of any size counts.
					if (!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, stack)) {
						return true;
					}
				}
			}
		}
		// Non-player entities and players without a match both end here, and execute then moves on
		// to the next colour.
		return false;
	}
}
