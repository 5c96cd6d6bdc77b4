/*
 * Turns one plain coloured flag in a player's inventory into one Warsaw flag. execute tries a
 * fixed list of sixteen colours in order, asking hasEntityInInventory about each. At the first
 * colour present it takes that flag and sets the local hasBaseFlag, which skips every later colour
 * and lets the second pass of a two-pass loop hand out the new flag. That boolean is the only
 * state the steps share, and nothing is kept between calls. When no colour matched, a chat message
 * is sent instead, subject to a world check.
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
 * Has no fields, so every call of execute starts from a fresh local flag and calls share nothing.
 */
public class WarsawSetProcedure {
	/**
	 * Any entity kind is accepted. For a non-Player, every hasEntityInInventory lookup returns
	 * false, and both the handout and the message also require a Player, so the call then changes
	 * nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The one piece of state for the whole call. It turns true when a base flag is taken, and
		// no later line sets it back to false.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// This block has to sit above the lookups. On pass 0 hasBaseFlag is still false, so
			// nothing is given; on pass 1 it is true, so the flag is given once. Placed below the
			// lookups, it would fire on both passes and give two flags for one base flag.
			if (hasBaseFlag == true && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_WARSAW.get()).m_41777_();
				_setstack.m_41764_(1);
				// Runs at most once per call. hasBaseFlag is always false at the top of pass 0, so
				// the handout can only happen on pass 1, and the loop ends after that pass.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The sixteen colour blocks run in this fixed order, and each is guarded by
			// hasBaseFlag == false, so only the first colour found is taken. Example: with a red
			// and a blue flag, white through brown fail, red is found and one red is removed, and
			// blue is never checked. Pass 1 then gives one Warsaw flag, and the blue flag stays.
			if (hasBaseFlag == false) {
				// The new one-item stack only serves as a pattern for the lookup and is not put
				// into any inventory.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem6) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The lambda matches stacks whose m_41720_ result is the same object as
						// the pattern's, compared with ==. It is passed with the count 1 and with
						// m_39730_ of the player's f_36095_ menu.
						_playerHasItem6.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem6.f_36095_.m_39730_());
					}
					// A non-Player never gets here, because hasEntityInInventory returns false for
					// it. The flag is therefore only set after the removal call above has run.
					hasBaseFlag = true;
				}
			}
			// This test is still false only if no white flag was found. Each block below repeats
			// the same guard, lookup, removal and set, each with its own colour.
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem8) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_playerHasItem8.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem8.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem10) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_playerHasItem10.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem10.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem12) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_playerHasItem12.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem12.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem14) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_playerHasItem14.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem14.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem16) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_playerHasItem16.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem16.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem18) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_playerHasItem18.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem18.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem20) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_playerHasItem20.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem20.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem22) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_playerHasItem22.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem22.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem24) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_playerHasItem24.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem24.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem26) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_playerHasItem26.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem26.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem28) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_playerHasItem28.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem28.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem30) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_playerHasItem30.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem30.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem32) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_playerHasItem32.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem32.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem34) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_playerHasItem34.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem34.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
			// Last colour in the order. If none of the sixteen matched on pass 0, pass 1 repeats
			// every lookup against an inventory this call has not touched, finds nothing again,
			// and leaves hasBaseFlag false for the message below.
			if (hasBaseFlag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem36) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_playerHasItem36.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerHasItem36.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag is still false here only when neither pass found any colour, because a found
		// flag keeps it true for the rest of the call. The m_9236_().m_5776_() test further limits
		// when the message is sent.
		if ((hasBaseFlag == false) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Tells whether a Player's inventory holds a stack that matches the given pattern, and returns
	 * false for any other entity. execute uses it as the test before each removal.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (!(entity instanceof Player))
			return false;
		Player _player = (Player) entity;
		Inventory inv = _player.m_150109_();
		// Wrapping the three inventory lists f_35974_, f_35975_ and f_35976_ in one ImmutableList
		// lets a single loop scan them in that order.
		for (List<ItemStack> items : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
			for (ItemStack item : items) {
				// A stack counts only if it fails the m_41619_ test and passes m_41656_ against
				// the pattern. The first such stack returns at once, so any lists after it are not
				// read.
				if (!item.m_41619_() && ItemStack.m_41656_(item, stack))
					return true;
			}
		}
		// Reached only after all three lists were scanned without a single stack passing both
		// tests.
		return false;
	}
}
