/*
 * Swaps one plain coloured flag from a player's inventory for one Castro Duchy flag. execute loops
 * twice over a shared boolean: the first pass removes one item of the first colour that
 * hasEntityInInventory finds in a fixed sixteen-colour order and sets the boolean, and the second
 * pass gives the finished flag because the boolean is set. With no colour present, nothing changes
 * and a chat message is sent. The helper only reads the inventory.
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

public class CastroDuchySetProcedure {
	/**
	 * Returns straight away on null; other non-player entities pass through with no effect because
	 * the helper reports false for them.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// flag goes from false to true at most once per call and stays true, which is what limits
		// the gift to a single flag.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Placing the gift before the colour search makes it run only in the second pass.
			// Moved below the search, it would also run in the first pass and give two finished
			// flags.
			if (flag == true) {
				if (entity instanceof Player player) {
					// One finished flag is made with its count set to 1, and giveItemToPlayer adds
					// it to the inventory or drops it by the player if the inventory is full.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CASTRO_DUCHY.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(player, _setstack);
				}
			}
			// First match wins in the fixed order, white through purple. For example, holding 1
			// black and 3 yellow flags, the white, light grey and grey checks miss, black matches
			// and one black is taken, and the yellow flags are left alone.
			if (!(flag == true)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						int itemCount = 1;
						// The predicate compares only the item type, and itemCount 1 means a stack
						// of 16 white flags drops to 15.
						player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), itemCount, player.f_36095_.m_39730_());
					}
					// Marking flag here turns the rest of the colour chain into no-ops for this
					// pass and triggers the gift in the next.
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
			// Each colour block follows the same check, remove, mark pattern; its position in the
			// chain is its priority.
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
			// Purple is tried last. With no match here, the second pass reruns the whole search
			// and finds nothing again.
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
		// flag is still false only when no colour matched, so nothing was removed or given; the
		// level check decides whether the message goes out.
		if (!(flag == true) && entity instanceof Player player && !player.m_9236_().m_5776_())
			player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Read-only lookup that stops at the first non-empty stack matching items under
	 * ItemStack.m_41656_.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack items) {
		if (entity instanceof Player player2) {
			Inventory inv = player2.m_150109_();
			// All three of the inventory's stack lists are searched, one after another.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack stack : list) {
					// Stacks reported by m_41619_ are passed over without comparison.
					if (!stack.m_41619_()) {
						if (ItemStack.m_41656_(stack, items))
							return true;
					}
				}
		}
		// False for non-player entities and for a player with no matching stack.
		return false;
	}
}
