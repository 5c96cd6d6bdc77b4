/*
 * Exchanges one base flag of any of sixteen colors for a single naval flag of India. The public
 * method walks the colors in a fixed order and asks the private helper whether the player's
 * inventory holds each one. It removes one item of the first color found, then on the following
 * loop iteration gives the naval flag. A boolean local links the search result to the give step
 * and to the closing error message, which a player whose level is not client side receives when no
 * base flag exists.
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

public class IndiaNavalSetProcedure {
	/**
	 * Entry point for the naval exchange. The entity must be a Player for anything to happen,
	 * because the helper returns false for any other entity type.
	 */
	public static void execute(Entity entity) {
		// Guards against a null entity before any cast or inventory lookup.
		if (entity == null)
			return;

		boolean hasBaseFlag = false;

		// Records whether a base flag has already been consumed. The loop and the final check read
		// it, and only the search branches set it.
		hasBaseFlag = false;
		// The loop runs exactly twice. Pass 1 can only search, because the flag starts false; pass
		// 2 can only give, if pass 1 removed something. Example: with two white flags and five
		// cyan flags, pass 1 takes one white, leaving one white and all five cyan, and pass 2 adds
		// one naval flag. A player without base flags goes through two fruitless searches.
		for (int index0 = 0; index0 < 2; index0++) {
			// Второй проход: базовый флаг уже забран, выдаем новый
			if (hasBaseFlag && entity instanceof Player _player) {
				// Создаем военно-морской флаг Индии
				ItemStack newFlag = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_INDIA_NAVAL.get()).m_41777_();
				// One naval flag per exchange: the count is set to 1 on the copied stack before
				// the Forge helper inserts it, dropping it at the player if the inventory is full.
				newFlag.m_41764_(1);

				// Выдаем флаг игроку
				ItemHandlerHelper.giveItemToPlayer(_player, newFlag);
			}
			// Забираем первый найденный базовый флаг любого цвета
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Repeats the Player check inside the branch, since the removal call needs the
				// Player's inventory.
				if (entity instanceof Player _player) {
					ItemStack itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Matches by item type alone, so stacks of this flag with differing data still
					// qualify, and the count argument 1 removes only one item from whatever
					// matching stack is found.
					_player.m_150109_().m_36022_(stack -> itemToRemove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Marks the exchange as paid, which short-circuits all remaining color tests in
				// this pass.
				hasBaseFlag = true;
			}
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
			// Priority order decides which color is spent. Black is used only when white, light
			// grey and grey are all missing, even if more black flags are held.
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
			// Cyan comes after green and before blue in the search, so holding both cyan and blue
			// costs a cyan flag.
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
				// Purple closes the list; when it too is missing, the flag remains false through
				// both passes.
				hasBaseFlag = true;
			}
		}
		// False after the loop means the inventory held none of the sixteen base colors, and no
		// item was taken or granted.
		if (!hasBaseFlag) {
			// Sends the red-coded text only to a Player, and only when the player's level reports
			// it is not the client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Reports whether the player's inventory holds a non-empty stack that the ItemStack comparison
	 * accepts against the given probe. Each caller passes a freshly built stack of one base color.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Walks the three slot lists of the Inventory in turn and returns on the first hit
			// without visiting the rest.
			for (List<ItemStack> _slots : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _stck : _slots) {
					// Skips empty slots before comparing with the probe.
					if (!_stck.m_41619_() && ItemStack.m_41656_(_stck, stack))
						return true;
				}
			}
		}
		// Returned for entities that are not players, and for players whose inventory holds no
		// match.
		return false;
	}
}
