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

/**
 * Turns one plain base flag from the player's inventory into one Flag of Ceuta.
 */
public class CeutaSetProcedure {
	/**
	 * Any of the fifteen base flags is accepted, but only one is used per call. Each check below
	 * needs hasBaseFlag false, so they act as a fixed priority list. Example: a player holding RED_FLAG
	 * and BLUE_FLAG loses the red one, because red is checked first.
	 */
	public static void execute(Entity entity) {
		// A null entity returns with no message. A non-player entity also gets nothing, because
		// every inventory step is behind a Player check.
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag; second pass hands out the finished flag if one was consumed
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step sits before the consume checks on purpose. In pass 0, hasBaseFlag is still
			// false, so nothing is given. In pass 1, exactly one flag is handed out. If this block
			// moved below the checks, a successful call would give two flags.
			if ((hasBaseFlag) == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CEUTA.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// hasBaseFlag is set even when the entity is not a Player, but hasEntityInInventory already
			// returns false for non-players, so that branch is never taken for them.
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				hasBaseFlag = true;
			}
		}
		// If pass 0 found nothing, pass 1 re-scans an inventory that has not changed and finds
		// nothing again. hasBaseFlag stays false, and this is the only path that reports failure.
		if (!(hasBaseFlag)) {
			if (entity instanceof Player _player)
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as a non-empty stack matching the given one is found. It returns false
	 * for any entity that is not a Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// These three lists are scanned in this order, and the first match ends the search.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack compartmentStack : list) {
					// Empty stacks are skipped before the comparison.
					if (!compartmentStack.m_41619_() && ItemStack.m_41656_(compartmentStack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
