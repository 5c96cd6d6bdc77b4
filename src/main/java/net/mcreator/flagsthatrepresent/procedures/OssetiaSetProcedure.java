/*
 * Trades one plain colour flag held by a player for a flag of Ossetia. execute walks sixteen
 * colour flags in a set order, asks hasEntityInInventory whether each is present, and takes one
 * item of the first match. The local base carries that success into the second loop pass, which
 * hands out the new flag. Without any match, nothing is removed or given and a chat message goes
 * out on the server side. Entities that are not players see no change.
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

public class OssetiaSetProcedure {
	/**
	 * Worked case: a player with three black flags and one pink flag keeps the pink flag and two
	 * black flags, because black precedes pink in the chain, and receives one flag of Ossetia.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared between the two loop passes: set by a colour branch in the first pass, then read
		// by the giving branch in the second.
		boolean base = false;
		base = false;
		// First pass consumes one base flag, second pass hands out the new flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because base is still false at this point; running it
			// after the colour checks would give the flag in the same pass a base was taken.
			if (base && (entity instanceof Player player)) {
				// One fresh flag of Ossetia per successful call, whatever base colour was used.
				ItemStack setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_OSSETIA.get()).m_41777_());
				setstack.m_41764_(1);
				// Forge's helper adds the stack to the inventory and drops the remainder near the
				// player when there is no room.
				ItemHandlerHelper.giveItemToPlayer(player, setstack);
			}
			// After one colour block sets base, every later block's !base test fails, so a single
			// call never consumes two base flags.
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Takes a single item whose item type equals the white flag's, with the
					// inventory menu's crafting slots included in the search; names or other stack
					// data do not matter.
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
			// The same pattern repeats for each remaining colour; inserting or moving a block
			// changes which flag is consumed when a player holds several.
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
			// Purple is the last candidate; if it is also absent, base stays false and the second
			// pass repeats this search with the same result.
			if (!base && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if ((entity instanceof Player player1)) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player1.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				base = true;
			}
		}
		// Entered only when no colour flag was found, and only for players.
		if (!base && (entity instanceof Player player)) {
			// The client-side check keeps the message to the server; the false argument puts it in
			// chat rather than the action bar.
			if (!player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans main inventory, armour and offhand for a non-empty stack of the same item as
	 * itemstack, returning on the first hit; stack size is not compared, and non-player entities
	 * give false.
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
