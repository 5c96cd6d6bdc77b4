/*
 * Swaps one base colour flag from a player's inventory for a single Gran Canaria flag, and shows a
 * red chat message when the player has none of the sixteen colours. execute asks
 * hasEntityInInventory about each colour in a set order and calls m_36022_ with a count of 1 for
 * the first one present. At the top of the loop's second pass it gives FLAG_OF_GRAN_CANARIA
 * through ItemHandlerHelper.giveItemToPlayer. hasBaseFlag is the single local that ties taking,
 * rewarding and the final message together. Any entity that is not a Player finds no flag and
 * receives neither an item nor a message.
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

public class GranCanariaSetProcedure {
	public static void execute(Entity entity) {
		// Returning here on null means no inventory is read and no message is sent.
		if (entity == null)
			return;
		// hasBaseFlag records whether a base flag has been taken. It stays false until one of the
		// colour blocks below matches.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// Two passes are needed. The first pass takes a base flag and sets hasBaseFlag; the second
		// hands out the reward at its top. Keep the bound at 2: with 3, the third pass would give
		// a second Gran Canaria flag for a single base flag, and with 1 no reward is ever given.
		for (int index0 = 0; index0 < 2; index0++) {
			// This guard cannot pass on the first iteration, since hasBaseFlag starts false and is
			// only set by the colour blocks that follow in the same pass.
			if (hasBaseFlag == true) {
				if (entity instanceof Player _player) {
					// m_41777_ and then m_41764_ with 1 prepare the FLAG_OF_GRAN_CANARIA stack, so
					// its amount is fixed at 1 before it is given.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GRAN_CANARIA.get()).m_41777_();
					_setstack.m_41764_(1);
					// Whatever giveItemToPlayer cannot fit in the inventory is dropped at the
					// player, so the reward is not lost when every slot is full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tried in this fixed order, and every block tests hasBaseFlag first. Only
			// the first colour found is taken: a player holding white and black flags gives up the
			// white one and keeps the black.
			if (hasBaseFlag == false) {
				// A player carrying three white flags matches on this first test. The removal call
				// below receives 1 as its count, so it is asked for one flag, not all three.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						// The removal predicate matches by comparing m_41720_ results with ==,
						// which differs from the ItemStack.m_41656_ test used to find the flag;
						// f_36095_.m_39730_() is passed as the container argument.
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
			}
			// Each colour below copies this pattern. Dropping the hasBaseFlag == false guard on
			// any one would let a player holding that colour and an earlier one be asked for two
			// flags.
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
			}
			// Being last, purple is taken only if none of the other fifteen colours appears in the
			// searched lists.
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					hasBaseFlag = true;
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
			}
		}
		// hasBaseFlag is still false only if neither pass found any of the sixteen base flags, so
		// nothing was given.
		if (hasBaseFlag == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks f_35974_, f_35975_ and f_35976_ in turn and stops with true at the first non-empty
	 * stack that ItemStack.m_41656_ pairs with the given stack; a non-player or no match returns
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack : list) {
					// An empty stack fails the first test, so m_41656_ is never asked about it and
					// an empty slot is never a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
