/*
 * Swaps one plain colored flag in a player's inventory for one India flag. The entry method checks
 * sixteen base flag items in a fixed order. It uses the private inventory scan helper to find the
 * first one present, removes a single item of it, and on the second pass of a two-iteration loop
 * hands the player the new flag. A local boolean carries the first pass's result into the second
 * pass. If no base flag is found, a player whose level is not client side gets a red error message
 * instead.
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

public class IndiaIMSSetProcedure {
	/**
	 * Takes the entity that triggered the exchange. Anything other than a Player never passes the
	 * inventory scan, so for non-players the call ends with no change and no message.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, before any inventory access.
		if (entity == null)
			return;

		boolean hasBaseFlag = false;

		// Stays false until a base flag is removed. It is the only state shared between the two
		// loop passes and the final message check.
		hasBaseFlag = false;
		// Two passes make the give step, which sits above the search in the loop body, run only
		// after a removal. Example: a player with three red flags and one blue flag fails the
		// checks from white through brown and loses one red on pass 1, leaving two red and the
		// blue untouched. On pass 2 every search is skipped and the player receives one India
		// flag. With no base flag, both passes search and find nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			// Второй проход: базовый флаг уже забран, выдаем новый
			if (hasBaseFlag && entity instanceof Player _player) {
				// Создаем флаг Индии
				ItemStack newFlag = new ItemStack(FlagsThatRepresentModBlocks.INDIA_FLAG.get()).m_41777_();
				// Forces the new stack to a single item, so each exchange yields exactly one flag.
				// The Forge helper below puts it in the inventory, or drops it at the player when
				// there is no room.
				newFlag.m_41764_(1);

				// Выдаем флаг игроку
				ItemHandlerHelper.giveItemToPlayer(_player, newFlag);
			}
			// Забираем первый найденный базовый флаг любого цвета
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Removal happens only for a Player, and the scan already returned false for any
				// other entity.
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares item types by reference, so any stack of this flag
					// matches whatever its other data. The limit of 1 takes a single item even
					// from a larger stack. The third argument comes from the player's inventory
					// menu.
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting the flag here blocks every later color check in this pass and switches
				// the next pass to giving.
				hasBaseFlag = true;
			}
			// Дополнительные проверки для остальных цветов
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Colors are checked in a fixed priority order, so a player holding several base
			// colors loses the one listed first. Here black is taken only when white, light grey
			// and grey are all absent.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Purple is the last candidate. If it is also absent, the flag stays false and the
				// second pass repeats the same search.
				hasBaseFlag = true;
			}
		}
		// False here means neither pass found any of the sixteen base flags, so nothing was
		// removed or given.
		if (!hasBaseFlag) {
			// The message goes only to players, and only when the player's level reports it is not
			// the client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the player's inventory is accepted by the
	 * ItemStack comparison against the probe stack that the caller builds fresh for each color.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Scans the three slot lists the Inventory exposes, one after another, stopping at the
			// first match.
			for (List<ItemStack> _slots : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _stck : _slots) {
					// Empty stacks are skipped before the comparison is made.
					if (!_stck.m_41619_() && ItemStack.m_41656_(_stck, stack))
						return true;
				}
			}
		}
		// Also reached for non-player entities and when no list holds a match.
		return false;
	}
}
