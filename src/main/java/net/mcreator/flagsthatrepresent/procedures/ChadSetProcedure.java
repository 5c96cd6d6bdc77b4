/*
 * Turns one base flag from a player's inventory into a single FLAG_OF_CHAD item, or tells the
 * player that none was found. execute runs the same chain of checks twice. In the first pass, the
 * first base flag found is removed and hasBaseFlag is set. In the second pass, that set flag makes
 * execute give the finished flag once and skip every check. hasEntityInInventory answers each
 * check by scanning the player's inventory lists, and because it returns false for non-players, a
 * non-player entity changes nothing and gets no message.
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

public class ChadSetProcedure {
	/**
	 * The base flag used depends only on the order of the checks, from WHITE_FLAG first to
	 * PURPLE_FLAG last. Example: a player holding GREY_FLAG and PINK_FLAG loses the grey one,
	 * because its check comes earlier and sets hasBaseFlag, so the pink check is skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag; second pass hands out the finished flag if one was consumed
		for (int index0 = 0; index0 < 2; index0++) {
			// This block comes before the checks so that pass 0, with hasBaseFlag still false,
			// gives nothing, and pass 1 gives exactly one flag. If it sat below the checks, a flag
			// found in pass 0 would be rewarded in both passes.
			if ((hasBaseFlag) == true) {
				if (entity instanceof Player _player) {
					// The new stack is explicitly set to a count of 1, so each successful call
					// yields exactly one finished flag.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CHAD.get()).m_41777_();
					_setstack.m_41764_(1);
					// The Forge helper puts the stack into the player's inventory and drops
					// whatever does not fit, so the reward is not lost when the inventory is full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Once one check sets hasBaseFlag, every later check in this pass and in the next pass is
			// skipped. This stops a second base flag from being taken.
			if (!(hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				// The removal predicate compares Item identity, and the count argument 1 caps
				// removal at one item. Example: a stack of five white flags is left with four.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(e -> e.m_41720_() == new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_(), 1, _player.f_36095_.m_39730_());
				;
				// This assignment runs even if the entity is not a Player. That cannot happen,
				// though, because the guarding hasEntityInInventory call already returned false
				// for non-players.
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
		// hasBaseFlag can only still be false here if neither pass found a base flag. The inventory has
		// not been touched in that case.
		if (!(hasBaseFlag)) {
			// Only players are told, and the negated side check keeps the chat message from being
			// sent on the client side as well.
			if (entity instanceof Player _player)
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any non-empty stack in the player's inventory matches the probe stack. The
	 * probe is built fresh for each check and is only compared against, never inserted.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// These are the three compartment lists of the player's inventory, walked in the order
			// given. The first match returns at once, so stacks after it are not visited.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack compartmentStack : list) {
					// Empty stacks are skipped before the comparison. Only the two stacks are
					// compared, so the count of the held stack plays no part: a single flag is
					// enough.
					if (!compartmentStack.m_41619_() && ItemStack.m_41656_(compartmentStack, itemstack)) {
						return true;
					}
				}
			}
		}
		// This is reached for a non-player entity and for a player with no matching stack, and
		// both cases make execute skip the check.
		return false;
	}
}
