/*
 * Exchanges one plain colour flag held by a player for one FLAG_OF_KOREA_PEOPLES_REPUBLIC. Inside
 * a two-pass loop, the first pass walks sixteen colour flags in a fixed order through
 * hasEntityInInventory, removes one of the first colour present and sets flag. The second pass
 * sees flag set and gives the finished flag while skipping every removal block. A player without
 * any colour flag receives a chat message and loses nothing.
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

public class KoreaPeoplesRepublicSetProcedure {
	/**
	 * Returns early on null. Only a Player can be affected, because hasEntityInInventory answers
	 * false for any other entity and every removal and reward sits behind a Player check.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Links the two passes: it becomes true the moment a base flag is taken and stays true,
		// which both stops further removals and later unlocks the reward.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because flag starts false. On the second pass it runs once
			// if a base flag was taken, so at most one finished flag is given per call.
			if (flag) {
				if (entity instanceof Player _player) {
					// A new stack of the finished flag with its count set to 1. giveItemToPlayer
					// adds it to the inventory, and if the inventory is full it drops the item at
					// the player instead.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_PEOPLES_REPUBLIC.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Order matters: white is tried first and purple last, and the first colour found ends
			// the search. A player carrying grey and pink flags, for example, gives up one grey,
			// since the grey block sets flag and every later block is skipped.
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matches any stack whose item is the white flag, ignoring other stack
						// data, and removes just one item because of the count argument of 1.
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					// Reached only when hasEntityInInventory saw a Player, so the removal above
					// has already happened when flag turns true.
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			// Final colour checked. Failing here on the first pass leads the second pass to rerun
			// the whole search over the same unchanged inventory, again without success.
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
		}
		// flag remains false only when no colour flag was found in either pass. The message goes
		// to this player alone, and only when m_5776_ on the player's level is false.
		if (!flag) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks three slot lists of the player's inventory, skips empty stacks and stops at the first
	 * stack that m_41656_ treats as matching the single-item probe. It returns false at once for
	 * any non-player entity.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		return false;
	}
}
