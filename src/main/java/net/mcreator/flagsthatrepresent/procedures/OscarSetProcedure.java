/*
 * Turns one plain colour flag from a player's inventory into an Oscar flag. execute tests sixteen
 * colour flags in a fixed order through hasEntityInInventory, removes a single item of the first
 * colour present, and records that in the local base. The second loop pass reads base to give the
 * new flag. When no colour is found, both passes come up empty and the player gets a chat message
 * from the server side. Non-player entities are left untouched.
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

public class OscarSetProcedure {
	/**
	 * Worked case: a player holding two red flags and a blue flag loses one red flag, since red is
	 * checked before blue, and gains one Oscar flag; the blue flag and the second red flag stay.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// True once a base flag has been removed; it stops the remaining colour checks in that
		// pass and unlocks giving on the next pass.
		boolean base = false;
		base = false;
		// First pass consumes one base flag, second pass hands out the new flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Can only be true here on the second pass, because base is set by the checks below
			// it, so removal always happens before giving.
			if (base && (entity instanceof Player player)) {
				// A single-item stack of the result flag, so one flag is given per successful
				// call.
				ItemStack setstack = (new ItemStack(FlagsThatRepresentModBlocks.OSCAR_FLAG.get()).m_41777_());
				setstack.m_41764_(1);
				// The Forge helper inserts the stack into the inventory and drops any part that
				// does not fit, so a full inventory does not stop the hand-out.
				ItemHandlerHelper.giveItemToPlayer(player, setstack);
			}
			// The !base guard on each colour block means at most one colour is consumed per call,
			// and a player holding several colours loses the one that comes first, white before
			// purple.
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes at most one item of the white flag's item type, searching the
					// crafting slots of the player's inventory menu too; item identity is
					// compared, so stack data is ignored.
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			// Each colour block repeats the same check, remove-one and mark steps; a new base
			// colour needs its own block, and its position in this chain sets its priority.
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
		}
		// Base is still false only if no colour flag was present on either pass.
		if (!base && (entity instanceof Player player)) {
			// Sent only when the level is not client-side, so the message comes from the server's
			// copy of the level; false routes it to chat instead of the action bar.
			if (!player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * True if any non-empty stack in the main inventory, armour or offhand has the same item as
	 * itemstack; count and other stack data are not compared, and non-players always yield false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stackinslot : list) {
					if (!stackinslot.m_41619_()) {
						if (ItemStack.m_41656_(stackinslot, itemstack))
							return true;
					}
				}
			}
		}
		return false;
	}
}
