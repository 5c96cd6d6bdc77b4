/*
 * Turns one plain coloured flag from a player's inventory into a FLAG_OF_HISPANIC_PEOPLE_VAR flag,
 * using the same two-pass scan as HispanicPeopleSetProcedure. On pass 0, execute tests sixteen
 * colour flags in a fixed order with hasEntityInInventory, takes one of the first match and
 * records it in a local boolean. On pass 1 that boolean gates the hand-out of one result flag and
 * skips every colour test. If nothing matches, a player gets a chat warning, and a non-player
 * entity is left as it was.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class HispanicPeopleVarSetProcedure {

	/**
	 * No value is returned. At most one colour flag leaves the inventory and at most one variant
	 * flag enters it per call.
	 */
	public static void execute(Entity entity) {

		// Returning on null here keeps every later inventory access from running, so nothing is
		// taken or given.
		if (entity == null)
			return;

		boolean hasBaseFlag = false;

		hasBaseFlag = false;

		// First pass consumes one base flag, second pass hands out the resulting flag
		for (int index = 0; index < 2; index++) {

			// Because this check precedes the colour tests in the loop body, it only fires on pass
			// 1, after pass 0 took a colour. Moving it below the tests would give two flags per
			// call.
			if (hasBaseFlag) {

				if (entity instanceof Player _player) {

					// The stack is built from the registered FLAG_OF_HISPANIC_PEOPLE_VAR block,
					// and m_41764_ is called on it with 1 before hand-off.
					var stack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_HISPANIC_PEOPLE_VAR.get()).m_41777_();
					stack.m_41764_(1);
					// ItemHandlerHelper places the stack in the player's inventory or drops it at
					// the player if the inventory is full.
					ItemHandlerHelper.giveItemToPlayer(_player, stack);
				}
			}

			if (!hasBaseFlag) {

				// The test compares inventory stacks with a fresh WHITE_FLAG stack, whereas the
				// removal below matches by item identity.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_();
						// The removal receives an item-identity predicate, the count 1 and the
						// m_39730_ value of f_36095_, so one white flag is taken.
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					// Once set, the boolean makes every remaining colour block in this pass skip,
					// so earlier colours in the list win over later ones.
					hasBaseFlag = true;
				}
			}

			// The same test-remove-set step repeats for light grey, grey, black, brown, red,
			// orange, yellow, lime, green, cyan, blue, light blue, pink, magenta and purple, in
			// that order.
			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				// Example: with only a red and a blue flag held, white through brown fail and red
				// matches here. One red is removed, blue stays, and pass 1 gives one variant flag.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}

			if (!hasBaseFlag) {

				// Purple is the final test. A pass 0 that ends with the boolean false has removed
				// nothing, so pass 1 repeats the same failing tests.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {

					if (entity instanceof Player _player) {

						Item itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_();
						_player.m_150109_().m_36022_(p -> itemToRemove == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}

					hasBaseFlag = true;
				}
			}
		}

		// The boolean is still false here only when no colour matched, and always for entities
		// that are not players.
		if (!hasBaseFlag) {

			// Only a player receives the warning, and only when m_5776_ on its m_9236_ level
			// returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {

				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Scans three inventory lists for a stack matching the given one and returns true on the first
	 * hit. The given stack is read only.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {

		if (entity instanceof Player _player) {

			Inventory inv = _player.m_150109_();
			// A new immutable list of f_35974_, f_35975_ and f_35976_ is built on each call, so a
			// single nested loop covers all three in order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

			for (List<ItemStack> list : compartments) {

				for (ItemStack stack : list) {

					// A slot qualifies only when m_41619_ is false for it and m_41656_ pairs it
					// with the given stack.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {

						return true;
					}
				}
			}
		}
		// Both non-player entities and inventories without a qualifying slot end up here with
		// false.
		return false;
	}
}
