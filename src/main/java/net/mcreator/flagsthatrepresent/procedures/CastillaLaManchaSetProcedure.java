/*
 * Swaps one plain coloured flag from a player's inventory for one Castilla-La Mancha flag. execute
 * runs a two-pass loop that shares one boolean: pass one walks a fixed list of sixteen colours,
 * removes one item of the first colour hasEntityInInventory finds and sets the boolean, and pass
 * two sees it set and gives the finished flag. If no colour is found, nothing is removed or given
 * and the player gets a chat message. hasEntityInInventory does the lookups and holds no state of
 * its own.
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

public class CastillaLaManchaSetProcedure {
	/**
	 * Entry point; a null entity returns at once, and any non-player entity ends with no change,
	 * since the helper reports false for it and flag stays false.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Once set, flag is never reset: it marks that a base flag has been taken and stops every
		// later colour check and the final message.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The gift block sits before the colour checks, so in pass one it is skipped and in
			// pass two it runs once. If it came after the checks, it would run in both passes and
			// give two flags for one base flag.
			if (flag == true) {
				if (entity instanceof Player player) {
					// The finished flag is built from the registered block's item with its count
					// set to 1. giveItemToPlayer puts it in the inventory or drops it near the
					// player when there is no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CASTILLA_LA_MANCHA.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(player, _setstack);
				}
			}
			// Colours are tried in this order: white, light grey, grey, black, brown, red, orange,
			// yellow, lime, green, cyan, blue, light blue, pink, magenta, purple. Only the first
			// colour found is used. For example, with 2 red and 1 blue flags, red matches, one red
			// is taken, blue is never looked at, and the player ends with 1 red, 1 blue and 1
			// finished flag.
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						int itemCount = 1;
						// The removal predicate matches on the item alone, and itemCount limits it
						// to one item even when the player holds a full stack of that colour.
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					// Setting flag here makes the remaining colour blocks in this pass do nothing
					// and starts the gift in pass two.
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			// The same check-remove-mark step repeats for each colour, so adding a colour means
			// adding one more block of this shape anywhere in the chain; its place sets its
			// priority.
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
			// Purple is the last colour tried; if it is also missing, pass two repeats the same
			// failed search and the loop ends with flag still false.
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						int itemCount = 1;
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					flag = true;
				}
			}
		}
		// Reached with flag false only when no colour was found, so nothing was taken or given;
		// the level check decides whether the message is sent.
		if (!(flag == true) && entity instanceof Player player && !player.m_9236_().m_5776_())
			player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Returns true as soon as one non-empty stack in the player's inventory matches items under
	 * ItemStack.m_41656_; it changes nothing.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack items) {
		if (entity instanceof Player player2) {
			Inventory inv = player2.m_150109_();
			// Scans the inventory's three stack lists in turn, so a match in any of them counts.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack stack : list) {
					// Stacks for which m_41619_ reports true are skipped before the comparison.
					if (!stack.m_41619_()) {
						if (ItemStack.m_41656_(stack, items))
							return true;
					}
				}
		}
		// Reached for non-player entities and when no stack matched.
		return false;
	}
}
