/*
 * Exchanges one plain colored base flag held by a player for one Madrid flag. execute checks
 * sixteen base-flag blocks in a set order, from white to purple, using hasEntityInInventory. It
 * deletes one item of the first match and, on the second iteration of its two-pass loop, gives the
 * Madrid flag. The local foundBaseFlag carries the result from the first pass to the second and
 * stops any further removal once it is set. If the player holds none of the listed flags, nothing
 * changes except an error message in chat.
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

public class MadridSetProcedure {
	/**
	 * A null entity returns at once, and a non-player entity ends up doing nothing, since each
	 * action tests for Player. Example: a player with 1 grey and 2 purple flags loses the grey one
	 * on pass 0, because white and light grey are absent and purple is skipped once the flag is
	 * set. On pass 1 they get one Madrid flag, keeping both purple flags.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean foundBaseFlag = false;

		foundBaseFlag = false;

		// Check 2 times (Both for base flag and set flag)
		for (int i = 0; i < 2; i++) {
			// Check if the base flag has been found
			if (foundBaseFlag) {
				// This can run only on pass 1, after a pass-0 check has set foundBaseFlag. Putting
				// it ahead of the checks delays the reward by one pass. The loop bound of 2 caps
				// it at a single reward.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_MADRID.get())).m_41777_();
					// Sets the reward to one flag regardless of the stack's starting count.
					_setstack.m_41764_(1);
					// Places the flag in the inventory, or drops it at the player if there is no
					// room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}

			// Check each flag to see if found
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Deletes no more than one item of the same item type from the inventory and
					// crafting grid. Matching compares items only, not NBT or count.
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Only players can get here, since the helper gives false for other entities.
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				foundBaseFlag = true;
			}
		}

		// If no base flag found, send player a message
		if (!foundBaseFlag) {
			// Runs only after both passes found nothing. The message is shown only from the
			// logical server, so it is not duplicated, and it goes to chat because of the false
			// flag.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Searches the main inventory, then armor, then offhand, and stops at the first non-empty
	 * stack that is the same item as itemstack. A non-player entity or a lack of any match returns
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			for (List<ItemStack> stacks : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack stack : stacks) {
					// Empty stacks are skipped before the item comparison.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
