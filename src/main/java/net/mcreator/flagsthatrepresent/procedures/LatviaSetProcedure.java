/*
 * Trades one plain coloured base flag from a player's inventory for one Latvia flag. execute runs
 * two passes: the first walks a fixed list of sixteen colours and removes one item of the first
 * colour that hasEntityInInventory reports, and the second hands out the new flag if that removal
 * happened. The boolean baseFound is the only state linking the passes, and when it stays false
 * the player gets a red chat message instead.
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

public class LatviaSetProcedure {
	/**
	 * A null entity returns at once. A non-player gets past this check, but hasEntityInInventory
	 * returns false for it, so nothing is removed, given or messaged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set by whichever colour check matches first, and read by the give step at the top of
		// each pass and by the message after the loop.
		boolean baseFound = false;
		{
			baseFound = false;
			{ // first pass takes one base flag, second pass gives the Latvia flag
				// The give step sits above the colour checks, so on pass 0 it is skipped because
				// baseFound is still false. It runs only on pass 1 after a removal, so each call
				// yields at most one new flag.
				for (int index00 = 0; index00 < 2; index00++) {
					if (baseFound && (entity instanceof Player _player)) {
						// Builds and copies a Latvia flag stack with its count forced to 1.
						// Forge's giveItemToPlayer inserts it, dropping it near the player when
						// the inventory has no room.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_LATVIA.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Every colour check is guarded by !baseFound, so once one colour matches, the
					// later checks in that pass are skipped and a single base flag is consumed.
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							// The inventory call is given a predicate matching each stack's item
							// against the white flag item, a count of 1, and the player's f_36095_
							// menu result.
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(),
									1, _player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					// Order decides which colour is spent. A player holding both a red and a blue
					// flag loses a red one, because red is tested here before blue and the blue
					// check then sees baseFound set.
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					// Purple is the last colour tried. If none of the sixteen matched, pass 1
					// repeats the same search and baseFound is still false when the loop ends.
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
				}
			}
		}
		if (!baseFound) {
			// Only a Player whose level's m_5776_ check is false is messaged; §c is Minecraft's
			// formatting code for red text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player) {
			Inventory inv = ((Player) _ent).m_150109_();
			// Joins the f_35974_, f_35975_ and f_35976_ lists of the player's Inventory so one
			// nested loop scans all three in that order.
			for (List<ItemStack> ls : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : ls) {
					// Returns on the first stack that is not skipped by m_41619_ and matches the
					// probe stack under ItemStack.m_41656_; false for non-players or when nothing
					// matched.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
