/*
 * Exchanges one plain base flag taken from a player for the Marseille flag. execute scans sixteen
 * base flag items in a fixed order and asks hasEntityInInventory whether the player holds each
 * one. On the first hit it passes a same-item predicate and a count of 1 to the inventory's
 * m_36022_ and records the hit in basePut. The loop runs twice, and the give block at its head
 * only sees basePut true on the pass after the hit. When no base is ever found, a chat warning is
 * sent.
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

public class MarseilleSetProcedure {
	/**
	 * A null entity returns immediately. Example: a Player holding only a cyan flag. On pass 0 the
	 * ten earlier candidates miss, cyan (eleventh) matches and basePut becomes true. On pass 1 the
	 * Marseille flag is handed over and no further search block runs.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// basePut guards every search block and the give block alike. This limits each call to one
		// base flag acted on and at most one Marseille flag given.
		boolean basePut = false;
		basePut = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because the give check precedes the search blocks, a base found on a given pass is
			// rewarded only on the next pass. The fixed count of two passes therefore allows at
			// most one give.
			if (basePut) {
				if (entity instanceof Player _player) {
					// The new stack goes through m_41777_ and then m_41764_ with 1 before
					// ItemHandlerHelper.giveItemToPlayer. That helper adds it to the inventory or
					// drops the leftover near the player when space runs out.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MARSEILLE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!basePut) {
				// The m_36022_ predicate tests m_41720_ results with reference equality, so the
				// exact count or other data on the held stack does not affect which stack matches.
				// The last argument comes from the player's f_36095_ field.
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					// Setting basePut here skips all remaining colors for the rest of the call.
					// Since hasEntityInInventory returns false for non-players, only a Player can
					// reach this line.
					basePut = true;
				}
			}
			if (!basePut) {
				// Order matters when several bases are held. With both white and grey flags
				// present, white is taken because it is tested before light grey and grey.
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
			if (!basePut) {
				// Purple is checked last. If nothing has matched by here on pass 0, pass 1 runs
				// the same sixteen checks against an unchanged inventory and finds nothing again.
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					basePut = true;
				}
			}
		}
		// basePut is still false only when no base flag was found, so nothing was removed or given
		// before this point.
		if (!basePut) {
			// The warning goes only to Player entities and only when the negated m_5776_ check on
			// the player's level passes. The section-sign prefix in the text is a chat formatting
			// code.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * The scan walks f_35974_, f_35975_ and f_35976_ from the player's inventory and stops at the
	 * first stack that m_41619_ does not flag and that ItemStack.m_41656_ matches against
	 * itemstack. The result is false for any non-player entity, and for a player when every list
	 * is scanned without a match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack stack : list) {
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
		}
		return false;
	}
}
