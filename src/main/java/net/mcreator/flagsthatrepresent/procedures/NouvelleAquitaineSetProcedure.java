/*
 * Exchanges one plain coloured flag held by a player for a Nouvelle Aquitaine flag. The execute
 * method checks sixteen base flags in a set order through hasEntityInInventory, runs m_36022_ with
 * a count of 1 on the first one found, and sets item_used. The flag is only handed out on the
 * second turn of a two-step loop, after the base flag has been dealt with on the first. A player
 * with none of the sixteen flags gets a chat message instead.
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

public class NouvelleAquitaineSetProcedure {
	/**
	 * Returns immediately on null. Entities that are not a Player never match in
	 * hasEntityInInventory, and the final message requires a Player, so they are left unchanged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Read by the grant block, by every colour check and by the closing message test. Once
		// true it stays true for the rest of the call.
		boolean item_used = false;
		// Nouvelle Aquitaine flag
		item_used = false;
		// Two turns only. Example: a player carrying grey and pink flags matches grey on turn 0,
		// since white and light grey are absent; grey goes through the removal call, item_used
		// flips, and pink is never examined. Turn 1 grants a Nouvelle Aquitaine flag. With no
		// match on turn 0, turn 1 runs the whole search again.
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on turn 0, since item_used starts false, so the new flag is only given after
			// a base flag was matched on the earlier turn.
			if (item_used && entity instanceof Player _player) {
				// A fresh Nouvelle Aquitaine stack run through m_41777_, with m_41764_ given 1, so
				// one flag is granted per call.
				ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NOUVELLE_AQUITAINE.get())).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper puts the stack into the player's inventory and drops any overflow
				// near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Highest priority colour. Each later block also tests !item_used, so the first match
			// blocks all the rest on that turn.
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Matches stacks by identity of m_41720_ against the target, passing 1 as the
					// limit and f_36095_.m_39730_ as the third argument.
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Only reached for a Player, because a true result from hasEntityInInventory needs
				// one.
				item_used = true;
			}
			// Repeats the white block for light grey; the remaining blocks follow the same shape
			// in the listed order, ending at purple.
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
			if (!item_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				item_used = true;
			}
		}
		// Fires only when no base flag was found on either turn, the entity is a Player, and
		// m_5776_ on its m_9236_ is false.
		if (!item_used && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Walks f_35974_, then f_35975_, then f_35976_, and answers true as soon as a stack that is
	 * not m_41619_ passes m_41656_ against the probe stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Collects the three compartments into one fixed list so a single pair of loops can
			// visit every slot.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : allInventories) {
				for (ItemStack item : compartment) {
					// m_41619_ stacks are passed over without the m_41656_ comparison.
					if (!item.m_41619_()) {
						if (ItemStack.m_41656_(item, stack)) {
							return true;
						}
					}
				}
			}
		}
		// The result for any non-player entity and for a player with no matching stack.
		return false;
	}
}
