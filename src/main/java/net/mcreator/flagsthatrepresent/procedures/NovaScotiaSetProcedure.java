/*
 * Turns one coloured base flag in a player's inventory into a Nova Scotia flag. execute makes two
 * passes over a fixed list of sixteen colours. In the first pass, the first colour that
 * hasEntityInInventory finds is passed to the inventory call with a count of 1, and the shared
 * hasBaseFlag is set, which turns off every later colour check. In the second pass that flag leads
 * to one Nova Scotia flag being handed over through Forge's ItemHandlerHelper. If no colour
 * matched, a chat line is sent instead.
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

/**
 * Holds no state; each call to execute works only on the entity passed in and on that player's
 * inventory.
 */
public class NovaScotiaSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity gets no flag and no message, because
	 * hasEntityInInventory returns false for it and the message needs a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// The only state shared between the two passes: false until a base flag has been taken,
		// then true for the rest of the call.
		boolean hasBaseFlag = false;

		// Two passes: the first consumes a base flag, the second hands out the finished flag
		hasBaseFlag = false;
		// Trace with a red flag held: pass 0 skips the grant, the checks before Red find nothing,
		// Red matches and sets the flag. Pass 1 then grants the Nova Scotia flag and skips every
		// colour check. With no coloured flag, both passes find nothing and no grant is made.
		for (int i = 0; i < 2; i++) {
			// Once a base flag has been consumed, give the finished flag to the player
			if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NOVA_SCOTIA.get()).m_41777_();
				// The count is forced to 1, so each call hands over exactly one Nova Scotia flag.
				_setstack.m_41764_(1);
				// Forge's helper puts the stack into the player's inventory and drops it at the
				// player's position if it does not fit, so the flag is not lost when the inventory
				// is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}

			// White
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// The instanceof test binds _player for the inventory call. hasEntityInInventory
				// already returned true, which it only does for a Player.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches any slot whose m_41720_ result is the same object as
					// the white flag's, and 1 is the count passed in. The third argument comes
					// from the player's f_36095_ field.
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// Setting the flag here makes every later colour check false. The list order is
				// therefore a priority: a player holding both white and purple flags gives up only
				// the white one.
				hasBaseFlag = true;
			}

			// Light Grey
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Grey
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Black
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Brown
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Red
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Orange
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Yellow
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					// Yellow is reached only when none of the seven colours before it was found on
					// this pass.
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Lime
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Green
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Cyan
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Blue
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// Blue and Light Blue are different flag blocks with separate checks. A blue flag
				// found here stops the Light Blue check below.
				hasBaseFlag = true;
			}

			// Light Blue
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Pink
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Magenta
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}

			// Purple
			if (!hasBaseFlag
					&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// Purple is last in the list, so it is taken only when the player holds no other
				// colour from this list.
				hasBaseFlag = true;
			}
		}

		// If no base flag was found, notify the player
		if (!hasBaseFlag) {
			// The message is sent only for a Player for which m_5776_ on m_9236_() is false. The
			// false second argument goes to m_5661_ along with the text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Looks through the player's f_35974_, f_35975_ and f_35976_ lists and returns true on the
	 * first stack that matches. Any non-player entity gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			for (List<ItemStack> _slots : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _stk : _slots) {
					// Stacks for which m_41619_ is true are skipped. The first remaining stack
					// that ItemStack.m_41656_ pairs with the given stack ends the search with
					// true.
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, stack))
						return true;
				}
			}
		}
		// Reached for a non-player entity, or when none of the three lists holds a match.
		return false;
	}
}
