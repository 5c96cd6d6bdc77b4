/*
 * Looks in a player's inventory for one of sixteen coloured base flags and, on the first hit,
 * passes that colour to m_36022_ and gives back one Kitchener flag. A two-pass loop drives
 * execute. The first pass can only search, because the give block at the top of the body needs
 * hasBase to be true already. The second pass either gives the flag or, if nothing matched,
 * repeats the search. The private presence test hasEntityInInventory decides every search step,
 * and a chat notice is sent when both passes come up empty.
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
 * Stateless holder of static methods; no field is shared between calls.
 */
public class KitchenerSetProcedure {

	/**
	 * A null entity returns immediately. Any entity that is not a Player gets no flag and no
	 * message, because every presence test fails for it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Links the two passes: false on entry, true once a base colour has been matched and
		// passed to m_36022_.
		boolean hasBase = false;

		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			final Entity player = entity;
			// Placed ahead of the colour checks so that a match made in the first pass is paid out
			// at the start of the second. Two passes therefore give at most one Kitchener flag per
			// call.
			if (hasBase) {
				if (hasBase == true) {
					if (player instanceof Player) {
						// Creates the Kitchener flag stack, runs it through m_41777_, and sets its
						// count to 1 with m_41764_ before handing it to the Forge helper.
						ItemStack _setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KITCHENER.get()).m_41777_();
						_setStack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(((Player) player), _setStack);
					}
				}
			}
			// Checks run white first and purple last, in sixteen blocks. Each is guarded by
			// !hasBase, so only the first colour found is ever passed to m_36022_.
			if (!hasBase) {
				// Testing presence first keeps m_36022_ from being called for a colour the player
				// does not hold.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (player instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matches inventory stacks purely by reference equality of m_41720_ with
						// the probe stack.
						Predicate<ItemStack> _findInstance = stack -> (_setstack).m_41720_() == stack.m_41720_();
						// Asks m_36022_ for a count of 1 of matching stacks, with the player's
						// f_36095_.m_39730_() as the third argument.
						_player.m_150109_().m_36022_(_findInstance, 1, _player.f_36095_.m_39730_());
					}
					// Only reachable for a Player, since hasEntityInInventory returns false for
					// any other entity.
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
				// Example: holding only orange and green flags, every check from white to red
				// fails, orange matches a block later, and green is left untouched.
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
				// Last colour tried. A miss here leaves hasBase false, and the second pass repeats
				// the same sixteen checks with the same result, since nothing was changed.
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
		// True only when no colour matched in either pass; the notice is limited to Players for
		// whom m_9236_().m_5776_() is false.
		if (!hasBase) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Answers whether any stack in the player's inventory matches the probe, stopping at the first
	 * match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Combines three inventory lists so one loop covers f_35974_, f_35975_ and f_35976_ in
			// turn.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstack : compartment) {
					// Skips stacks where m_41619_ holds and compares the others with
					// ItemStack.m_41656_.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// False for non-Player entities or when nothing in the three lists matched.
		return false;
	}
}
