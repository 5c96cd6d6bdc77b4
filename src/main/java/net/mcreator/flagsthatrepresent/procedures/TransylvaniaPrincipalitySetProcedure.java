/*
 * Exchanges one plain colored flag held by a player for a single Transylvania Principality flag.
 * execute loops twice, and the local base carries the result of the first pass into the second.
 * The first pass walks sixteen colors in fixed order, removes one of the first one present and
 * sets base. The second pass gives the finished flag if base is set, or repeats a search that
 * fails the same way if it is not. hasEntityInInventory answers each presence check, and a chat
 * notice is sent when no base was found.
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

public class TransylvaniaPrincipalitySetProcedure {

	/**
	 * Returns immediately for null. For a player it either swaps exactly one base flag for one
	 * finished flag, or leaves the inventory unchanged and sends a notice.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// base is true once a flag has been removed. It blocks every later color block and enables
		// the reward on the following iteration.
		boolean base = false;
		base = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first iteration because base starts false. The second iteration is
			// needed only to reach this reward after a successful removal.
			if (base && entity instanceof Player player) {
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TRANSYLVANIA_PRINCIPALITY.get()).m_41777_();
					_setstack.m_41764_(1);
					// The stack is built with its count set to 1. Forge's giveItemToPlayer inserts
					// it and drops any part that does not fit at the player's position.
					ItemHandlerHelper.giveItemToPlayer(player, _setstack);
				}
			}
			if (!base) {
				// White has top priority, followed by light grey, grey, black, brown and on to
				// purple. Example: a player carrying only pink and purple fails the first thirteen
				// checks, loses one pink flag, and keeps the purple.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Passes a predicate that compares the m_41720_ values of the candidate
						// and a fresh white flag stack with ==, and a count of 1, to m_36022_ on
						// the player's Inventory.
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			// The remaining fifteen blocks mirror the white one. Dropping the !base guard from any
			// of them would let one call consume several base flags.
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
			if (!base) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
					base = true;
				}
			}
		}
		// base is still false only when neither pass found a color, such as with an inventory
		// holding no plain flags. The notice goes only to players, and only when m_5776_ on
		// player.m_9236_() is false.
		if ((!base) && entity instanceof Player player && !player.m_9236_().m_5776_()) {
			player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Checks only players. Empty stacks (m_41619_) are skipped, and the first stack equal to stack
	 * under ItemStack.m_41656_ returns true.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Groups the three inventory lists f_35974_, f_35975_ and f_35976_ so a single nested
			// loop covers all of them.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Reached for non-player entities and for players with no match. For a non-player this
		// means execute does nothing and sends no notice.
		return false;
	}
}
