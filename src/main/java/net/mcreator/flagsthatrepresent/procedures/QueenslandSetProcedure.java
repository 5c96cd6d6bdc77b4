/*
 * Trades a plain colour flag from a player's inventory for one Queensland flag. execute asks
 * hasEntityInInventory about sixteen base flag colours in a fixed order, from WHITE_FLAG to
 * PURPLE_FLAG. The first colour present is passed to the inventory's m_36022_ with a count of 1
 * and sets foundBaseFlag, which turns off every later check. A loop of two passes then gives the
 * finished flag in the second pass, so at most one colour is handled and at most one Queensland
 * flag is given per call. If nothing matches, a player is sent a chat message instead.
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

public class QueenslandSetProcedure {
	/**
	 * Returns at once on a null entity. For any non-Player, every colour check fails and the
	 * message is skipped, so the call changes nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean foundBaseFlag = false;
		foundBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the colour checks, this runs only in the second pass and only if the
			// first pass found a colour. If the first pass found none, the second pass searches
			// the sixteen colours again and still gives nothing.
			if (foundBaseFlag) {
				if (entity instanceof Player _player) {
					// The FLAG_OF_QUEENSLAND stack is passed through m_41777_ and set to 1 with
					// m_41764_. Forge's giveItemToPlayer then puts it in the inventory or drops it
					// by the player when there is no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_QUEENSLAND.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every colour block below checks !foundBaseFlag first, so at most one colour is
			// matched, and the earliest one in this order is chosen.
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The predicate matches inventory stacks whose m_41720_ is the same reference
					// as that of a new WHITE_FLAG stack. The third argument is f_36095_.m_39730_()
					// of the same player.
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					// Only reached when hasEntityInInventory found the colour, which requires a
					// Player. The flag stops the remaining checks and enables the give step in the
					// next loop pass.
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				// Example: a player holding an orange and a lime flag misses white through red and
				// matches ORANGE_FLAG at this seventh check. The lime flag is then never looked
				// at.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
		}
		// True here only if no colour matched in either pass, so nothing was given. The text is
		// sent only to a Player whose level's m_5776_ returns false.
		if (!foundBaseFlag) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans f_35974_, f_35975_ and f_35976_ in order and stops with true at the first stack that
	 * passes m_41619_ and matches the argument under ItemStack.m_41656_. It returns false for a
	 * non-player or when no list holds a match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
            Inventory inv = _player.m_150109_();
            for (List<ItemStack> stacks : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
                for (ItemStack stack : stacks) {
                    if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
                        return true;
                    }
                }
            }
        }
		return false;
	}
}
