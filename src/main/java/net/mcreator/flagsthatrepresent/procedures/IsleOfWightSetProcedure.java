/*
 * Turns one plain coloured flag from a player's inventory into one FLAG_OF_ISLE_OF_WIGHT item.
 * execute runs a two-pass loop. In the first pass it walks sixteen base flags in a fixed order,
 * uses hasEntityInInventory to find the first one held, removes one unit of it and sets
 * hasBaseFlag. In the second pass it sees that flag and hands over the new item. The local
 * hasBaseFlag is the only state carried between the passes and into the final check, which sends a
 * chat message when no base flag was found.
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

/**
 * Holds only static methods; every value lives in locals of execute, so nothing is shared between
 * calls.
 */
public class IsleOfWightSetProcedure {
	/**
	 * A null entity returns at once. For a non-player entity, hasEntityInInventory always answers
	 * false, and both the give step and the message need a Player, so the call has no effect.
	 * Example: a player holding three red flags and one purple flag loses one red flag, because
	 * red comes earlier in the order below. The purple flag is kept, and the player receives one
	 * set flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Written in the first pass and read in the second; its value after the loop also decides
		// whether the "not found" message is sent.
		boolean hasBaseFlag = false;
		{
			hasBaseFlag = false;
		}
		{
			// First pass consumes one base flag, second pass hands out the set flag
			for (int _i2 = 0; _i2 < 2; _i2++) {
				// Skipped in the first pass because hasBaseFlag is still false. It fires in the
				// second pass only when a base flag was taken, so the set flag is given only after
				// the base flag has already been removed.
				if (hasBaseFlag && entity instanceof Player _player) {
					// The stack is copied and its count set to 1, so exactly one set flag is
					// handed over; ItemHandlerHelper.giveItemToPlayer inserts it and drops it near
					// the player if it does not fit.
					ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_WIGHT.get()).m_41777_();
					setStack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, setStack);
				}
				// Every check requires !hasBaseFlag, so once one colour matches, each later colour
				// is skipped and at most one base flag is consumed. The order of these blocks
				// decides which colour is used when several are held: white first, purple last.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches stacks by comparing their m_41720_ results by
						// reference, and the limit argument of 1 caps the removal at a single
						// unit. The slots from f_36095_.m_39730_() are passed in as well.
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					// Set even for a non-Player, though hasEntityInInventory can only have matched
					// for a Player.
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
		}
		// Still false only when the first pass matched none of the sixteen colours; the second
		// pass then repeated the same failed checks without effect.
		if (!hasBaseFlag) {
			// The message is sent only when m_5776_ on the player's m_9236_() returns false; a
			// non-player entity gets no feedback at all.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Returns true as soon as a non-empty stack in the three lists f_35974_, f_35975_ and f_35976_
	 * of the player's Inventory matches itemstack under ItemStack.m_41656_. A non-player, or an
	 * inventory with no match, gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack1 : list) {
					// m_41619_ skips empty slots before the comparison; the found stack's count is
					// not checked, so a single unit is enough to return true.
					if (!itemstack1.m_41619_() && ItemStack.m_41656_(itemstack1, itemstack))
						return true;
				}
			}
		}
		// Also the result for any entity that is not a Player.
		return false;
	}
}
