/*
 * Trades a plain colour flag from a player's inventory for one Quebec flag. execute uses
 * hasEntityInInventory to look for sixteen base flag colours in a fixed order, from WHITE_FLAG to
 * PURPLE_FLAG. The first colour present goes to the inventory's m_36022_ with a count of 1 and
 * sets foundBaseFlag, which skips every later colour check. In a two-pass loop, the second pass
 * gives the finished flag, so each call handles at most one colour and gives at most one Quebec
 * flag. If no colour is found, the player gets a chat message instead.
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

public class QuebecSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity gets false for every colour from
	 * hasEntityInInventory, and the message needs a Player, so nothing happens for it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean foundBaseFlag = false;
		foundBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step comes before the colour checks, so it can only run in the second pass,
			// after the first pass has set foundBaseFlag. If the first pass found nothing, the
			// second pass repeats the same sixteen checks and gives nothing.
			if (foundBaseFlag) {
				if (entity instanceof Player _player) {
					// The stack of FLAG_OF_QUEBEC goes through m_41777_ and gets a count of 1 from
					// m_41764_. Forge's giveItemToPlayer then adds it to the inventory, or drops
					// it at the player if it does not fit.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_QUEBEC.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Each colour check below is guarded by !foundBaseFlag, so the first colour present in
			// this listed order wins.
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The predicate compares m_41720_ of a fresh WHITE_FLAG stack with each
					// inventory stack's m_41720_ by reference. The third argument is
					// f_36095_.m_39730_() of the same player.
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					// Reached only after hasEntityInInventory returned true, which needs a Player.
					// Setting the flag ends the colour search and arms the give step for the next
					// pass.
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
			// Example: a player holding a red and a blue flag fails the five checks above and
			// matches here, so only the red flag goes to m_36022_. The BLUE_FLAG check is then
			// skipped.
			if (!foundBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem)
						_playerHasItem.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_playerHasItem.f_36095_.m_39730_());
					foundBaseFlag = true;
				}
			}
			if (!foundBaseFlag) {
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
		// Still false only when no colour matched in either pass. The message goes only to a
		// Player whose level returns false from m_5776_.
		if (!foundBaseFlag) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks f_35974_, f_35975_ and f_35976_ in that order and returns true at the first stack that
	 * passes the m_41619_ test and that ItemStack.m_41656_ matches against the given stack. A
	 * non-player, or no match in any list, gives false.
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
