/*
 * Converts one plain colored base flag from a player's inventory into one Iran flag, or tells the
 * player none was found. execute loops twice over a single shared boolean. On the first pass it
 * checks colors in a fixed order and removes one unit of the first base flag that
 * hasEntityInInventory confirms. On the second pass the set boolean triggers the grant of the
 * finished flag. With no base flag, a chat message goes out from the server-side level; non-player
 * entities are left untouched.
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

public class IranSetProcedure {
	/**
	 * Returns immediately for null; other entities enter the loop, yet only a Player can have a
	 * flag taken or given.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This boolean links the two passes: it flips to true after one removal and never resets,
		// which both blocks a second removal and unlocks the grant.
		boolean baseflag = false;
		baseflag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// True here only on the second pass, since the first pass sets it later in its body;
			// exactly two iterations give one flag per removal, and more would hand out extras.
			if (baseflag == true && entity instanceof Player player) {
				{
					// A new stack fixed at a count of 1, so every successful run yields exactly
					// one Iran flag.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_IRAN.get()).m_41777_();
					_stktoadd.m_41764_(1);
					// The Forge helper adds the stack to the inventory and drops any overflow into
					// the world, so the flag is not lost when the inventory is full.
					ItemHandlerHelper.giveItemToPlayer(player, _stktoadd);
				}
			}
			// Candidates are tried white first through purple last; the earliest color present is
			// consumed and every later check is skipped by baseflag. Example: a player with grey
			// and green flags loses one grey, checked before green, and keeps the green.
			if (baseflag == false && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
				if (entity instanceof Player player) {
					{
						final ItemStack _stkprov;
						_stkprov = (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// The predicate compares only the item, and the count of 1 limits removal
						// to a single unit even from a full stack; the player's crafting-grid
						// container is passed along too.
						player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				// Reached only by a Player, because hasEntityInInventory is false for others;
				// after this, all later color checks in both passes are skipped.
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
			// Purple is the final candidate; when it is missing too, baseflag stays false and the
			// second pass repeats the checks with the same outcome.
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
		// Remains false only when no base flag existed, so the inventory was not changed.
		if (baseflag == false) {
			// Sent only when the level is not client-side; passing false shows the text in chat
			// rather than on the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Checks whether a Player has an item matching stack in the main inventory, armor or offhand
	 * list; every other entity yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// The lists are scanned in this order and the search ends at the first hit, so only
			// presence is reported, not count or location.
			java.util.List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (java.util.List<ItemStack> list : combined) {
				for (ItemStack invstack : list) {
					// Empty slots are skipped, and matching is by item, so a stack of any size
					// counts.
					if (!invstack.m_41619_() && ItemStack.m_41656_(invstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
