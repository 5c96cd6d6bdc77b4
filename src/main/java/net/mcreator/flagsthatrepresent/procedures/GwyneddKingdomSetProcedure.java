/*
 * Turns one plain colored flag from a player's inventory into a Gwynedd Kingdom flag. execute
 * loops twice over the same steps. In the first pass it checks sixteen base flag colors in a fixed
 * order, removes one flag of the first color present, and sets baseFlag. In the second pass the
 * set flag triggers the grant of one result flag. hasEntityInInventory is the presence check
 * before each removal, and if nothing matched, a chat message reports the missing base flag.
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

public class GwyneddKingdomSetProcedure {
	/**
	 * A non-player entity passes the null check but is never affected. The inventory test returns
	 * false for it, and every give, remove and message step requires a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Links the two passes: it is set by the first successful removal and then blocks every
		// other color check. A single call therefore consumes no more than one base flag.
		boolean baseFlag = false;
		baseFlag = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is never true in the first pass. Placing the grant above the color chain means
			// a flag removed in pass one is rewarded at the top of pass two.
			if (baseFlag) {
				if (entity instanceof Player player) {
					// Creates one result flag by building the stack, copying it and setting its
					// count to 1. The Forge helper then inserts it or drops it near the player
					// when the inventory is full.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GWYNEDD_KINGDOM.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(player, _setstack);
				}
			}
			// The checks run from white through purple, and the !baseFlag guard stops at the first
			// hit. For example, a player holding only pink and purple flags loses a pink one,
			// since pink is checked earlier.
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Takes items matching by item type alone. The count argument of 1 limits
					// removal to a single flag, and a container from the player's f_36095_ menu is
					// passed along too.
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
		}
		// Reached with baseFlag false only when no color was present. Since nothing was removed,
		// the second pass repeats the same unsuccessful checks.
		if (!baseFlag) {
			// The message is sent only when the level is not client-side, so it does not depend on
			// which side calls execute.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack, across three lists of the player's inventory,
	 * that ItemStack's static comparison treats as the same item as stack. Non-player entities
	 * always give false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Puts the three lists into one list so a single nested loop covers them all.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> nonNullList : combined) {
				for (ItemStack itemstack : nonNullList) {
					// Empty slots are skipped first, so an empty stack never matches.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
