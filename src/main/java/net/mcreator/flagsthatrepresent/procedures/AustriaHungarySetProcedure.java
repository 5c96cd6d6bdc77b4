/*
 * Exchanges one plain colored flag from a player's inventory for a single FLAG_OF_AUSTRIA_HUNGARY
 * item. execute walks sixteen base colors from white to purple. For each it asks
 * hasEntityInInventory whether the color is held and, on the first hit, removes one and stops
 * looking. The work runs in two loop passes: the first takes a flag, the second awards the result.
 * If no color is held, the player is told "No base flag found!" and the inventory is left as it
 * was.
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

public class AustriaHungarySetProcedure {
	/**
	 * Acts only on a Player. For any other entity no color is found and no message is shown, so
	 * the call has no effect.
	 */
	public static void execute(Entity entity) {
		// Guards against a null caller before anything else runs.
		if (entity == null)
			return;
		boolean foundFlag = false;
		foundFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The award sits at the top of the loop body and reads the flag state left by the
			// previous pass. It is therefore unreachable on pass one and fires at most once, on
			// pass two.
			if (foundFlag && entity instanceof Player player) {
				// The result is always a one-item stack, whatever count the new stack starts with.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_HUNGARY.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's ItemHandlerHelper handles the insertion, so the award still goes through
				// when the inventory has no free slot.
				ItemHandlerHelper.giveItemToPlayer(player, _setstack);
			}
			// Each color block is gated on foundFlag still being false. That keeps the chain to a
			// single removal per call.
			if (!foundFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal passes a predicate comparing m_41720_ values, a count of 1
						// and the player's f_36095_.m_39730_() value. One item of the matching
						// color is taken, not the whole stack.
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					// Marks success once the removal has been issued. Every remaining color check
					// is skipped, and the next pass hands out the result.
					foundFlag = true;
				}
			}
			// Colors are tried in block order. Holding grey and pink, for example, costs a grey
			// flag, because grey comes earlier.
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
				// Yellow is eighth. It is only reached when none of the seven earlier colors is in
				// the inventory.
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
				// Last candidate. If purple is missing too, pass two runs the whole search again
				// with the same result, and the method ends with foundFlag false.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					foundFlag = true;
				}
			}
		}
		// The failure message is gated three ways: foundFlag is false, the entity is a Player, and
		// the m_5776_ check on its m_9236_() value is false.
		if (!foundFlag && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Answers whether the player holds an item matching the given stack. A slot counts when it is
	 * non-empty and ItemStack.m_41656_ accepts it.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Any entity that is not a Player has no inventory to check and yields false.
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Goes through the inventory lists f_35974_, f_35975_ and f_35976_ in that order,
			// stopping at the first matching stack.
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// Reached when no list holds a match, which makes execute move on to the next color.
		return false;
	}
}
