/*
 * Checks a player's inventory for any of sixteen coloured base flags and, when one is present,
 * passes that colour to m_36022_ and then gives the player one Kirkcudbrightshire flag. execute
 * runs the same body twice. The colour blocks test each colour in a fixed order with
 * hasEntityInInventory and set the local hasBase on the first hit. The give block at the top of
 * the body fires only in a pass that begins with hasBase already true. When no colour is found, a
 * chat message is sent instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no state; everything lives in locals of the static execute call, so separate calls do not
 * affect each other.
 */
public class KirkcudbrightshireSetProcedure {

	/**
	 * A null entity returns at once. A non-Player entity makes every hasEntityInInventory call
	 * return false, so hasBase stays false, and the closing message is skipped by its own
	 * instanceof test: nothing happens.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The only state carried from the first pass into the second; it becomes true once one
		// base colour has been matched and handed to m_36022_.
		boolean hasBase = false;
		hasBase = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			final Entity player = entity;
			// The give block sits before the colour checks, so a base matched in a pass is
			// rewarded only at the start of the next pass. With two passes, one call yields at
			// most one finished flag, given in pass two.
			if (hasBase) {
				if (hasBase == true) {
					if (player instanceof Player) {
						// Builds a stack of the finished flag, passes it through m_41777_, and
						// sets its count to 1 with m_41764_ before the Forge helper hands it to
						// the player.
						ItemStack _setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KIRKCUDBRIGHTSHIRE.get()).m_41777_();
						_setStack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(((Player) player), _setStack);
					}
				}
			}
			// Colours are tried in this order: white, light grey, grey, black, brown, red, orange,
			// yellow, lime, green, cyan, blue, light blue, pink, magenta, purple. Each block
			// re-checks !hasBase, so at most one colour is acted on per call.
			if (!hasBase) {
				// The presence check comes first so that m_36022_ is only reached for a colour the
				// inventory is known to hold.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches any inventory stack whose m_41720_ value is the
						// same object as the probe stack's, by reference equality.
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						// The count 1 limits the call to a single matching stack unit; the second
						// argument comes from the player's f_36095_ via m_39730_.
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					// Set outside the instanceof block, but the presence check above already
					// returned false for non-players, so this is reached only for a Player.
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				// Example: a player holding red and blue flags fails the five checks above,
				// matches red here, and m_36022_ runs for red only. Blue is never tested, and pass
				// two gives one Kirkcudbrightshire flag.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
			if (!hasBase) {
				// Purple is the last candidate. If this fails too, hasBase is still false, so pass
				// two skips the give block and repeats all sixteen checks against the same
				// inventory.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					hasBase = true;
				}
			}
		}
		// Reached with hasBase false only when neither pass matched a colour; the message goes to
		// the player only when m_5776_ on m_9236_() is false.
		if (!hasBase) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as one stack in the player's inventory matches the probe; the probe's
	 * count is not compared with a total held.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Scans three inventory lists, f_35974_, f_35975_ and f_35976_, in that order, so a
			// base held in any of them counts.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstack : compartment) {
					// Stacks for which m_41619_ is true are skipped; the rest are compared with
					// the probe through the static ItemStack.m_41656_.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Reached for non-Player entities and when no stack in the three lists matched.
		return false;
	}
}
