/*
 * Trades one plain colored flag from a player's inventory for one La Palma flag. execute runs the
 * same checks twice. On the first pass the colors are tried in a fixed order from white to purple,
 * and the first one the helper finds in the main, armor or offhand lists loses one item and sets
 * Base. On the second pass Base being true hands out the result and skips every color check. If no
 * color is found, Base stays false through both passes and a server-side chat message reports it;
 * non-player entities get nothing.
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

public class LaPalmaSetProcedure {
	/**
	 * A null entity returns at once; any other entity goes through both passes, though only a
	 * Player can match a color, lose an item or receive one.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base is the only state carried between the two passes and the final message: false means
		// no base color has been taken yet.
		boolean Base = false;
		Base = false;
		// First pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// This check sits before the color checks, so it cannot fire on the pass that set
			// Base; it fires once, on the second pass. Example: a player holding one red and one
			// blue flag misses white through brown, loses the red on pass one, keeps the blue, and
			// receives one La Palma flag on pass two.
			if (Base && entity instanceof Player _player) {
				// A fresh stack is copied and its count set to 1, then the Forge helper puts it
				// into the player's inventory, dropping it if it does not fit.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_LA_PALMA.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Every color check is guarded by !Base, so once one color matches, all later colors
			// are skipped and at most one item is consumed per call.
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// The removal predicate matches by item identity and is capped at 1; it is also
				// handed the crafting grid container of the player's inventory menu.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
			// Purple is tried last, so a player holding only purple flags still qualifies, but
			// only after all fifteen earlier colors miss.
			if (!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				Base = true;
			}
		}
		// Base is false here only when the first pass found no color; the second pass then
		// repeated the same failing checks on an unchanged inventory.
		if (!Base) {
			// The message is posted only when the level is not client-side, so only the
			// server-side call shows it.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00a7cNo base flag found!")), false);
		}
	}

	/**
	 * Returns true if any non-empty stack in the player's main, armor or offhand list is the same
	 * item as the probe stack; for non-players it always returns false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (!(entity instanceof Player player))
			return false;
		Inventory inv = player.m_150109_();
		// The three lists are wrapped in one immutable list so a single nested loop walks them in
		// order and returns at the first hit.
		ImmutableList<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
		for (List<ItemStack> inventory : allInventories) {
			for (ItemStack itemstack : inventory) {
				// Empty slots are skipped before the item comparison, so they never count as a
				// match.
				if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
					return true;
			}
		}
		return false;
	}
}
