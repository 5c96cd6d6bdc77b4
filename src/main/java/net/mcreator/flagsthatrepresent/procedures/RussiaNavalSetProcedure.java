/*
 * Spends one plain colour flag from a player's inventory to give one FLAG_OF_RUSSIA_NAVAL block
 * item. A two-pass loop in execute shares one boolean between its passes. Pass one checks sixteen
 * colours in a fixed priority, removes one item of the first colour held and sets the boolean.
 * Pass two gives the result only if that happened. hasEntityInInventory answers every presence
 * check, and a chat warning replaces the reward when no colour is held.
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

public class RussiaNavalSetProcedure {
	/**
	 * A null entity ends the call at once. A non-Player entity passes through without any effect,
	 * because every presence check fails for it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Tracks whether a colour flag has already been spent. Once true, it blocks further
		// removals and turns on the give in the following pass.
		boolean base = false;
		base = false;
		// First pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// False on the first pass by construction. True on the second pass only after a
			// removal, so the reward is given at most once per call.
			if (base == true) {
				if (entity instanceof Player _player) {
					// Each call builds its own stack. Forge's giveItemToPlayer stores it in the
					// inventory or drops it near the player when there is no room.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_NAVAL.get()).m_41777_();
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// Priority runs white, light grey, grey, black, brown, red, orange, yellow, lime,
			// green, cyan, blue, light blue, pink, magenta, purple. Example: holding grey and pink
			// flags, the white and light grey checks fail, one grey flag is removed, the pink
			// flags stay and one naval flag is given next pass.
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// This check always passes when reached, as the presence check already
					// required a Player.
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate keeps slots whose m_41720_ equals that of a new white
						// stack. The call passes 1 as the amount, along with the m_39730_()
						// container from f_36095_.
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					// Setting base here skips every remaining colour block in both passes, so a
					// single flag is consumed.
					base = true;
				}
			}
			// The remaining blocks copy the white-flag steps for the next colour and act only
			// while base is false.
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			// Last colour in the order. If it is absent too, the repeated search in pass two sees
			// the same inventory and also fails, leaving base false.
			if (base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _playerTakeItem) {
						ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_playerTakeItem.m_150109_().m_36022_(p -> itemToRemove.m_41720_() == p.m_41720_(), 1, _playerTakeItem.f_36095_.m_39730_());
					}
					base = true;
				}
			}
		}
		// Only a failed search reaches this message. It is shown only when m_5776_() on the
		// player's m_9236_() is false.
		if (base == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Answers whether a Player holds a non-empty stack that ItemStack.m_41656_ treats as matching
	 * the given one.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// Walks f_35974_, then f_35975_, then f_35976_, and stops at the first matching stack.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Also returned for any entity that is not a Player, so execute leaves such entities
		// untouched.
		return false;
	}
}
