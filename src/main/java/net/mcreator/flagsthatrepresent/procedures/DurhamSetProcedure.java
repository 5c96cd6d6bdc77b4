/*
 * Converts one plain colour flag from a player's inventory into a single Durham flag. `execute`
 * checks sixteen base colours in a fixed order, using `hasEntityInInventory` to scan the player's
 * inventory lists for each one. It removes the first colour found and records that in `foundBase`.
 * The two-pass loop relies on that flag: the first pass removes a base flag and the second gives
 * out the result. If no base is found in either pass, the player gets a chat message instead.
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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class DurhamSetProcedure {
	/**
	 * A null entity returns at once. For a non-Player entity, `hasEntityInInventory` is always
	 * false, so nothing is removed or given. The closing message also needs a Player, so it is
	 * skipped as well.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// `foundBase` is the only state carried from one pass to the next. Nothing in the loop
		// sets it back to false once it is true, so the remaining colour checks are skipped and
		// the second pass knows to hand out the Durham flag.
		boolean foundBase = false;
		foundBase = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step sits ahead of the colour checks. On pass 0 `foundBase` is still false,
			// so nothing is given; on pass 1 it gives once if pass 0 removed a base. Moved below
			// the checks, pass 0 would give right after removing and pass 1 would give again,
			// yielding two Durham flags for one base.
			if (foundBase) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DURHAM.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's `giveItemToPlayer` inserts the stack into the player's inventory and
					// drops whatever does not fit into the world, so the result is not lost when
					// the inventory is full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!foundBase) {
				// The sixteen checks run in a fixed priority order, white first and purple last.
				// Each is guarded by `!foundBase`, so one call removes at most one flag. Example:
				// a player holding grey and red flags fails the white and light grey checks, and
				// the grey flag is removed. The red flag is left for a later call.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Removal selects stacks whose `m_41720_()` result is the same reference
						// as the probe's, passing 1 and `f_36095_.m_39730_()`. The presence test
						// uses `ItemStack.m_41656_` instead. `foundBase` on the next step is set
						// from that presence test, not from anything this call returns.
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
			if (!foundBase) {
				// Purple is the last fallback. If this probe also fails, `foundBase` stays false
				// through both passes and only the message step below has any effect.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					foundBase = true;
				}
			}
		}
		// This runs after both passes. The message is sent only when `m_9236_().m_5776_()` is
		// false, through `m_5661_` with `false`. The `§c` prefix is Minecraft's red text
		// formatting code.
		if (!foundBase) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first inventory entry that passes the check. It returns false for a
	 * non-Player or when no entry matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three compartment lists `f_35974_`, `f_35975_` and `f_35976_` are scanned in
			// that order. Any of them can satisfy the check.
			List<NonNullList<ItemStack>> list = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartmentItems : list) {
				for (ItemStack itemstack : compartmentItems) {
					// Entries whose `m_41619_()` is true are skipped before the comparison.
					// `ItemStack.m_41656_` then compares each remaining entry with the probe stack
					// built by the caller.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
