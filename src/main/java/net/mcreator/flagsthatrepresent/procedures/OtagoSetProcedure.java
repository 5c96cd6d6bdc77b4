/*
 * Swaps one plain coloured flag taken from a player's inventory for one Otago flag, or sends a
 * notice when no base flag is present. execute walks colours from white to purple, removes the
 * first colour found and sets has_flag; the loop's second pass then gives the Otago flag.
 * hasEntityInInventory answers each "is this colour held" question by scanning three inventory
 * lists of the player. Non-player entities get past the null guard but match nothing, so for them
 * the call has no effect.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class OtagoSetProcedure {
	/**
	 * The consume blocks require has_flag to be false and the reward block requires it to be true,
	 * which limits one call to one flag taken and one Otago flag given.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// has_flag only ever goes from false to true within a call, so after the first removal no
		// other colour can be taken.
		boolean has_flag = false;
		has_flag = false;
		// First pass consumes one base flag, second pass hands out the Otago flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check runs ahead of the colour blocks, so on pass 0 has_flag is still false and
			// nothing is given yet. Moving it below them would give a flag on both passes for a
			// single consumed base.
			if (has_flag == true) {
				if (entity instanceof Player player) {
					// The Otago flag's item is wrapped in a fresh stack, run through m_41777_ and
					// m_41764_(1), and handed to Forge's giveItemToPlayer, which drops any part
					// that finds no inventory room near the player.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_OTAGO.get()).m_41777_());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(player, _setstack);
				}
			}
			// The order of these blocks decides which colour is spent. A player carrying white and
			// purple flags loses a white one, since white is tested first and sets has_flag before
			// purple is reached.
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches on the m_41720_ result alone, compared by
						// reference to the white flag's item, so any stack of that item qualifies
						// whatever its size.
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			// Every following block repeats the white-flag steps for one more colour. Putting
			// has_flag == false first in the condition means the inventory scan is short-circuited
			// after a base flag is found.
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
			if (has_flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					if (entity instanceof Player player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				has_flag = true;
			}
		}
		// has_flag can only remain false if neither pass found any listed colour, because nothing
		// in the inventory changes between the two searches.
		if (has_flag == false) {
			// The notice goes only to a player, and only when m_5776_ on the player's level is
			// false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Stops at the first stack in the three lists that fails m_41619_ and satisfies
	 * ItemStack.m_41656_ with the probe, returning true. It returns false for non-players or when
	 * no stack matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Guava's ImmutableList.of throws on null elements, so all three inventory fields must
			// be set. It lets one nested loop visit them in the listed order.
			java.util.List<NonNullList<ItemStack>> allInventories = com.google.common.collect.ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (java.util.List<ItemStack> inventoryList : allInventories) {
				for (ItemStack inventoryItemStack : inventoryList) {
					if (!inventoryItemStack.m_41619_() && ItemStack.m_41656_(inventoryItemStack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Non-players end up here too, which is why no colour check in execute ever succeeds for
		// them.
		return false;
	}
}
