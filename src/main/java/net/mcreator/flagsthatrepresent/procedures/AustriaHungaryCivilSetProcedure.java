/*
 * Swaps one plain colored flag in a player's inventory for a single FLAG_OF_AUSTRIA_HUNGARY_CIVIL
 * item. execute checks sixteen base flag types in a fixed order. It uses hasEntityInInventory to
 * test whether each type is present, and a predicate-based inventory call to take one away; the
 * first type found ends the search. A two-pass loop orders the work: the result is handed out only
 * on the pass after a base flag was taken. So each call consumes at most one flag and gives at
 * most one result, and if no base flag is found it sends the player a "No base flag found!"
 * message instead.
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

public class AustriaHungaryCivilSetProcedure {
	/**
	 * Does nothing for an entity that is not a Player. hasEntityInInventory returns false for it,
	 * so foundFlag stays false, and the closing message also requires a Player.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory access.
		if (entity == null)
			return;
		boolean foundFlag = false;
		foundFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because foundFlag starts false. On the second pass it runs
			// exactly once if a base flag was taken. Putting it at the top of the loop body is
			// what makes the award come after the removal.
			if (foundFlag && entity instanceof Player player) {
				// The count is forced to 1, so a single result is given no matter what the stack
				// was built with.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_HUNGARY_CIVIL.get()).m_41777_();
				_setstack.m_41764_(1);
				// The stack goes through Forge's ItemHandlerHelper rather than straight into a
				// slot, so a full inventory does not make the award fail.
				ItemHandlerHelper.giveItemToPlayer(player, _setstack);
			}
			// White is checked first. Each block below repeats this guard, so once any color
			// matches, every later color is skipped for the rest of the call.
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal predicate matches on the m_41720_ value alone, and the count
						// argument is 1. A stack of five white flags therefore ends up with four.
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					// Set after the removal attempt. This is what stops later colors from also
					// being consumed, and it switches the next pass to awarding.
					foundFlag = true;
				}
			}
			// Priority follows the block order. For example, a player holding both a light grey
			// flag and a blue flag loses the light grey one, because light grey is checked
			// earlier.
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				// Red is sixth in the order. It is only consumed if none of white, light grey,
				// grey, black or brown was present.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
			if (!foundFlag) {
				// Purple is the last candidate. If it is absent too, the first pass ends with
				// foundFlag false, and the second pass repeats the same failing search, since the
				// inventory is unchanged.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
		}
		// The message needs all three conditions: no base flag was found, the entity is a Player,
		// and the m_5776_ check on the player's m_9236_() value is false. The false argument is
		// passed to m_5661_ as given.
		if (!foundFlag && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Reports whether any non-empty stack in the player's inventory passes ItemStack.m_41656_
	 * against the given stack. It returns at the first hit.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Non-player entities skip the scan and fall through to false.
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Scans three lists of the inventory in turn: f_35974_, f_35975_, f_35976_. A flag
			// held in any of them counts as present.
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// Also reached when every slot is empty or none matches. The caller then tries the next
		// color.
		return false;
	}
}
