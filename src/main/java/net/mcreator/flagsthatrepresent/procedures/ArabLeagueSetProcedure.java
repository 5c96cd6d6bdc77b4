/*
 * Trades one plain colour flag from a player's inventory for one Aragon... no, for one Arab League
 * flag. execute runs a two-pass loop over a fixed list of sixteen colour flags, and the local
 * hasBaseFlag is the only state joining the passes. In the first pass, the first colour that
 * hasEntityInInventory reports is passed to the inventory's m_36022_ call with a count of 1. The
 * second pass gives the finished flag through ItemHandlerHelper. If no colour is found, a chat
 * message goes to the player instead, and only a Player entity is ever changed.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has only static members and no fields, so every call to execute works from its own local
 * variable and calls share no state.
 */
public class ArabLeagueSetProcedure {
	/**
	 * A null entity returns at once. Any other non-Player entity still runs both passes, but
	 * hasEntityInInventory returns false for it every time. So no stack is touched, and the
	 * closing message, which also needs a Player, is not sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		// hasBaseFlag carries the result of the first pass into the second. Nothing in the loop
		// sets it back to false, so once set it stays set until the method returns.
		boolean hasBaseFlag = false;
		// @formatter:off

		hasBaseFlag = false;

		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step must stay ahead of the base-flag checks in the loop body. On the first
			// pass hasBaseFlag is still false, so it is skipped. Once a check sets hasBaseFlag, the second
			// pass reaches it and gives exactly one finished flag. If it were placed after the
			// checks, it would run in both passes and give two.
			if (hasBaseFlag) {
				// hasBaseFlag can only be true for a Player, because hasEntityInInventory returns
				// false for anything else, so this pattern test holds whenever it is reached. It
				// still binds _player for the give call.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (((new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_ARAB_LEAGUE.get().m_5456_()))).m_41777_()));
					// The count is set to 1 explicitly, so each successful call hands out exactly
					// one Arab League flag.
					_setstack.m_41764_(1);
					// ItemHandlerHelper.giveItemToPlayer puts the stack into the player's
					// inventory and drops what does not fit, so a full inventory still yields the
					// flag rather than losing it.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Each check is guarded by !hasBaseFlag, so only the first base flag found in this fixed
			// order is taken. A player holding white and red loses one white flag and keeps the
			// red. If none is found, the second pass repeats the same checks with no effect.
			if (!(hasBaseFlag)) {
				// The probe stack is built fresh for each check and is only compared in
				// hasEntityInInventory through ItemStack.m_41656_; it is never added to the
				// inventory.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get().m_5456_())))) {
					// hasEntityInInventory returned true, so entity is a Player here. The cast on
					// the next line depends on that.
					if (entity instanceof Player) {
						// The predicate matches any inventory stack whose m_41720_ result is the
						// same object (==) as that of _stktoremove, and the count argument passed
						// alongside it is 1.
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					// Setting hasBaseFlag here skips every later colour check in this pass and turns the
					// second pass into the give step.
					hasBaseFlag = true;
				}
			}
			// The check for each remaining colour repeats this shape with another flag, and each
			// runs only while hasBaseFlag is still false.
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				// Red sits sixth in the order, so a player holding red and black gives up black,
				// which is checked fourth.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				// A lime flag is checked before green, so holding both gives up lime.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				// Light blue comes after blue, so it is used only when blue and every earlier
				// colour are absent.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			if (!(hasBaseFlag)) {
				// Purple is last, so a player holding only purple passes fifteen failed checks
				// before this one matches on the first pass.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
		}
		// If hasBaseFlag is still false after both passes, no listed base flag was present, and nothing
		// was removed or given.
		if (!(hasBaseFlag)) {
			// The message is sent only when m_5776_() on the player's level returns false; where
			// it returns true, the player sees nothing, even though no flag was found.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
		// @formatter:on
	}

	/**
	 * Scans f_35974_, f_35975_ and f_35976_ of the player's inventory in that order and returns
	 * true at the first stack that matches itemstack under ItemStack.m_41656_.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// Any entity that is not a Player skips the scan and falls through to false.
		if (entity instanceof Player _plrCldCheck1) {
			Inventory _inventory = _plrCldCheck1.m_150109_();
			// ImmutableList.of only holds references to the three lists, so the loops read the
			// current inventory contents.
			java.util.List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inventory.f_35974_, _inventory.f_35975_, _inventory.f_35976_);
			for (java.util.List<ItemStack> _inventoryItems : _allInventories) {
				for (ItemStack _stk : _inventoryItems) {
					// Stacks for which m_41619_ is true are skipped before ItemStack.m_41656_ is
					// tried, so they can never produce a match.
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached when no stack matched, which includes a player whose three lists hold nothing
		// that passes the test.
		return false;
	}
}
