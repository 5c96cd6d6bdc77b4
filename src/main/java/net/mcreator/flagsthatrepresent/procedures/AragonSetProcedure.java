/*
 * Trades one plain colour flag from a player's inventory for one Aragon flag. execute loops twice
 * over a fixed order of sixteen colour flags, and the local hasBaseFlag links the two passes. The
 * first pass finds the first colour present through hasEntityInInventory and hands it to the
 * inventory's m_36022_ call with a count of 1. The second pass gives the Aragon flag through
 * ItemHandlerHelper. When no colour is present, the player is sent a chat message instead, and an
 * entity that is not a Player is never changed.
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
 * Only static members and no fields, so nothing is kept between calls to execute.
 */
public class AragonSetProcedure {
	/**
	 * Returns early on null. For a non-Player entity, every hasEntityInInventory call returns
	 * false and the final message needs a Player, so the method ends with no visible effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		// hasBaseFlag is the one value passed from the first pass to the second. The loop only
		// ever sets it to true, so it cannot flip back within a call.
		boolean hasBaseFlag = false;
		// @formatter:off

		hasBaseFlag = false;

		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This block must come before the colour checks in the loop body. It is skipped on the
			// first pass, while hasBaseFlag is false. After a base flag is taken, the second pass
			// reaches it and gives one Aragon flag. If it were moved below the checks, it would
			// fire in both passes and give two.
			if (hasBaseFlag) {
				// Because only a Player can make hasBaseFlag true, this test always passes here;
				// it exists to bind _player for giveItemToPlayer.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (((new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_ARAGON.get().m_5456_()))).m_41777_()));
					// Forcing the count to 1 makes the trade one-for-one: one base flag in, one
					// Aragon flag out.
					_setstack.m_41764_(1);
					// giveItemToPlayer inserts the stack and drops any part that does not fit, so
					// the flag still reaches the world when the inventory is full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The colour checks form a priority list from white to purple. Because each is guarded
			// by !hasBaseFlag, only the first colour present is consumed. With both grey and blue held,
			// one grey flag goes and the blue stays. If no colour matches, the second pass runs
			// the same checks again for nothing.
			if (!(hasBaseFlag)) {
				// Each check builds its own probe stack, used only for the ItemStack.m_41656_
				// comparison inside hasEntityInInventory.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get().m_5456_())))) {
					// A true result from hasEntityInInventory already implies a Player, which
					// makes the cast on the following line valid.
					if (entity instanceof Player) {
						// The lambda compares m_41720_ of each inventory stack with that of
						// _stktoremove by reference (==), and the call is given a count of 1.
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
			// The check for each later colour copies this pattern with a different flag and is
			// reached only while hasBaseFlag is false.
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
			// Red ranks after black and brown, so holding red and brown gives up brown.
			if (!(hasBaseFlag)) {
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
			// Lime is tried before green; a player with both loses lime.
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
			// Light blue is tried only after blue and all earlier colours fail to match.
			if (!(hasBaseFlag)) {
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
			// As the final entry, purple is used only when none of the fifteen colours before it
			// is held.
			if (!(hasBaseFlag)) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get().m_5456_())))) {
					if (entity instanceof Player) {
						ItemStack _stktoremove = (((new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get().m_5456_()))).m_41777_()));
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag still false here means no listed base flag was found, and the inventory is
		// unchanged.
		if (!(hasBaseFlag)) {
			// The message is sent only when m_5776_() on the player's level returns false;
			// otherwise the missing base flag is reported nowhere.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
			}
		}
		// @formatter:on
	}

	/**
	 * Returns true at the first stack in f_35974_, f_35975_ or f_35976_, scanned in that order,
	 * that matches itemstack under ItemStack.m_41656_.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// A non-Player entity has no inventory to scan here and goes straight to false.
		if (entity instanceof Player _plrCldCheck1) {
			Inventory _inventory = _plrCldCheck1.m_150109_();
			// ImmutableList.of keeps references to the three lists rather than copies of their
			// stacks, so the scan sees the current contents.
			java.util.List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inventory.f_35974_, _inventory.f_35975_, _inventory.f_35976_);
			for (java.util.List<ItemStack> _inventoryItems : _allInventories) {
				for (ItemStack _stk : _inventoryItems) {
					// A stack for which m_41619_ is true is passed over before the comparison, so
					// it never counts as a match.
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack)) {
						return true;
					}
				}
			}
		}
		// Returned when nothing matched, including for a player whose three lists hold no
		// qualifying stack.
		return false;
	}
}
