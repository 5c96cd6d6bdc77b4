/*
 * Exchanges one plain colored flag from a player's inventory for one Montferrat Duchy flag.
 * execute tests sixteen colored flag items in a set order through hasEntityInInventory. It passes
 * one of the first kind present to m_36022_ and marks base true. The second pass of its two-step
 * loop then gives the Montferrat Duchy flag. When neither pass finds a colored flag, a text line
 * goes to the player, provided the player's level returns false from m_5776_.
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

public class MontferratDuchySetProcedure {
	/**
	 * A null entity ends the call. A non-Player entity passes through unchanged, since every
	 * presence check fails for it and the final message requires a Player. Example: a player
	 * holding one black flag and one cyan flag loses the black flag, because black is checked
	 * before cyan, and receives one Montferrat Duchy flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// base is the only state shared between the two passes; it turns true after one colored
		// flag is taken and then blocks all further color checks.
		boolean base = false;
		base = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Only the pass after a successful take reaches this branch, so the Montferrat Duchy
			// flag is given once and only after its base flag is gone.
			if (base == true) {
				if (entity instanceof Player _player2) {
					// The copy is set to a count of 1 and passed to Forge's
					// ItemHandlerHelper.giveItemToPlayer, which inserts it or drops it beside the
					// player if the inventory is full.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MONTFERRAT_DUCHY.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
				}
			}
			// Priority order starts with white and ends with purple; a player carrying several
			// colors loses only the earliest one in this order.
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// The predicate matches on item identity alone, so stacks of the white flag with
				// differing data all qualify; m_36022_ receives the count 1 and the slots from
				// m_39730_ of the player's f_36095_.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Once base is set, every later condition in this pass and the next one is false,
				// leaving the reward branch as the only action left.
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
			// Final color checked; when the first pass finds no color, the second pass repeats all
			// sixteen checks against the same inventory contents.
			if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				base = true;
			}
		}
		// Runs only if no colored flag was found; the m_5776_ test on the player's level decides
		// whether the line is sent at all.
		if (base == false && entity instanceof Player _player2 && !_player2.m_9236_().m_5776_())
			_player2.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Scans three lists from the player's inventory, skipping empty slots, and stops at the first
	 * stack that m_41656_ reports as matching the template; non-players get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemSTack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			for (List<ItemStack> compartment : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack item : compartment) {
					// Empty stacks are filtered out by m_41619_ before the comparison with the
					// template.
					if (!item.m_41619_() && ItemStack.m_41656_(item, itemSTack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
