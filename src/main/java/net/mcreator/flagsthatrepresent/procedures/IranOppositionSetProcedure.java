/*
 * Turns one plain colored base flag from a player's inventory into one Iran-opposition flag, or
 * reports that none was found. execute runs a two-pass loop that shares one boolean. The first
 * pass walks a fixed color order and removes one unit of the first base flag that
 * hasEntityInInventory finds. The second pass sees the boolean set and grants the finished flag.
 * If no base flag turns up, a chat message is sent from the server-side level; a non-player entity
 * gets nothing at all.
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

public class IranOppositionSetProcedure {
	/**
	 * A null entity returns at once; any other entity runs the loop, but only a Player can lose or
	 * receive flags.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// baseflag is the only state carried between the two passes; once true it stays true,
		// which stops further removals and enables the grant.
		boolean baseflag = false;
		baseflag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Can only be true here on the second pass, because the first pass sets it after this
			// check; one grant per removal depends on the loop running exactly two times, since a
			// third pass would grant again.
			if (baseflag == true && entity instanceof Player player) {
				{
					// A fresh stack with its count set to 1, so each successful run hands out a
					// single flag.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_IRAN_OPPOSITION.get()).m_41777_();
					_stktoadd.m_41764_(1);
					// Forge's helper inserts the stack into the inventory and drops what does not
					// fit into the world, so a full inventory still yields the flag.
					ItemHandlerHelper.giveItemToPlayer(player, _stktoadd);
				}
			}
			// Colors are tried in a fixed order, white first and purple last; the first one
			// present is consumed and every later check short-circuits on baseflag. Example: a
			// player holding red and blue flags loses one red, because red is checked before blue,
			// and keeps the blue.
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// The predicate matches on item identity only, and the count of 1 caps
						// removal at a single unit even from a larger stack; the player's
						// crafting-grid container is passed along as well.
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				// Only reachable for a Player, since hasEntityInInventory returns false otherwise;
				// from here on, all remaining color checks in both passes are skipped.
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			// Purple is the last candidate; if it is also absent, baseflag stays false and the
			// second pass repeats every check with the same result.
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
		}
		// Still false only when no base flag was found, so nothing was removed or granted.
		if (baseflag == false) {
			// The message is sent only when the level is not client-side; the false argument puts
			// it in chat rather than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Tells whether a Player holds an item matching stack in the main inventory, armor or offhand
	 * list; any other entity gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// The three lists are scanned in order and the scan stops at the first match, so the
			// result says nothing about count or slot.
			java.util.List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (java.util.List<ItemStack> list : combined) {
				for (ItemStack invstack : list) {
					// Empty slots are skipped; the comparison is by item, so a stack of any size
					// counts as present.
					if (!invstack.m_41619_() && ItemStack.m_41656_(invstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
