/*
 * Swaps one plain colored flag from a player's inventory for a single Malta flag item, or shows a
 * red "No base flag found!" message when none is held. execute loops twice. In the first pass it
 * walks sixteen colors in a fixed order, asks hasEntityInInventory whether each is present,
 * removes one of the first hit and sets the local flag. In the second pass it sees the flag set
 * and gives the reward. Entities that are not players are scanned as empty, so nothing changes for
 * them.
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
 * No fields; the two static methods keep all their data in locals, so nothing carries over between
 * calls.
 */
public class MaltaSetProcedure {
	/**
	 * Returns immediately for a null entity. The boolean flag records whether a base flag has been
	 * taken; it gates the reward at the top of each pass and suppresses all further removals once
	 * true.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the new flag
		{
			// The count of 2 separates the removal from the reward. The reward check reads flag
			// before any removal check runs, so it can only succeed in the second iteration, after
			// the first iteration has set flag.
			int _repeatCount4 = 2;
			for (int _repeatIndex4 = 0; _repeatIndex4 < _repeatCount4; _repeatIndex4++) {
				// Keeping this block first guarantees a single reward. If it followed the removal
				// blocks, it would run in pass 0 right after the removal and again in pass 1.
				if (flag == true) {
					if (entity instanceof Player _player) {
						// The copy is then set to a count of one, so each successful call yields
						// exactly one Malta flag.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MALTA.get()).m_41777_();
						_setstack.m_41764_(1);
						// Forge's helper puts the stack into the inventory and drops any remainder
						// at the player, so the reward still reaches the world when the inventory
						// is full.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Sixteen blocks, one per color, are checked in this fixed sequence, each guarded
				// by flag == false, so only the first color present is taken. Example: with only
				// green and purple flags held, one green is removed, because green is tenth in the
				// sequence and purple sixteenth.
				if (flag == false) {
					// The presence test and the removal use different comparisons: here
					// ItemStack.m_41656_, below an identity check on m_41720_.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The removal limit of 1 takes a single item even if the player
							// carries a full stack of white flags; the predicate ignores
							// everything but the item reference.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// Setting flag here makes every remaining color block skip in this pass
						// and lets the next pass give the reward.
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				// Last color in the order; when purple is missing as well, flag remains false and
				// the message below is shown.
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
			}
		}
		// Only reachable with flag false, meaning no color was found in either pass, or the entity
		// is not a player.
		if (flag == false) {
			// Sent only to a Player, and only when m_5776_ on its level is false, so the message
			// appears once rather than from both sides where that check differs.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's slot lists and returns true at the first non-empty stack that
	 * ItemStack.m_41656_ matches against stack; a non-player, or no match, gives false. The given
	 * stack is used only for comparison.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// The three lists f_35974_, f_35975_ and f_35976_ are wrapped in one immutable list so
			// a single nested loop can search them in that order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> slots : compartments) {
				for (ItemStack itemstack : slots) {
					// The emptiness check comes first, so empty slots are skipped and never
					// compared.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}
}
