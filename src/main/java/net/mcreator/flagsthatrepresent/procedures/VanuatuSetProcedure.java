/*
 * Turns one base flag from a player's inventory into a single Flag of Vanuatu item. execute walks
 * a fixed list of sixteen colored flag blocks in order and uses hasEntityInInventory to find the
 * first one present. It runs the inventory's m_36022_ call on that flag with a count of 1. On the
 * following loop pass it hands over the Vanuatu flag through ItemHandlerHelper.giveItemToPlayer.
 * When no listed flag is found, the player is sent the "No base flag found!" message instead.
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

public class VanuatuSetProcedure {
	/**
	 * Does nothing for a null entity. A non-player entity passes through without effect:
	 * hasEntityInInventory returns false for it and every Player pattern check fails, so no item
	 * moves and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records whether a base flag has matched. Once true it blocks every later color check and
		// makes the next loop pass hand out the Vanuatu flag.
		boolean Base_Flag = false;
		Base_Flag = false;
		// Runs exactly two passes. The first finds and takes a base flag; the second rewards it,
		// because the reward block sits before the checks. Example: with RED and BLUE flags held,
		// pass 0 misses WHITE through BROWN, matches RED and sets Base_Flag. Pass 1 gives one
		// Vanuatu flag and skips every check, so BLUE is untouched. Each extra pass would give one
		// more flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false on pass 0, so the reward can only follow a match made on the earlier
			// pass.
			if (Base_Flag) {
				if (entity instanceof Player _player) {
					// giveItemToPlayer receives a new one-item stack of FLAG_OF_VANUATU, passed
					// through m_41777_ and then m_41764_(1).
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_VANUATU.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The !Base_Flag guard on each color block means at most one block runs per call. The
			// order of the blocks sets priority: WHITE is tried first and PURPLE last.
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Calls m_36022_ with three arguments: a predicate that compares items from
					// m_41720_ by reference, a count of 1, and the value of m_39730_ on the
					// player's f_36095_. This is the only step that touches the matched base flag.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// Set only after a confirmed find, so later colors in this pass are skipped and
				// the reward follows on the next pass.
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag)
					&& (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			if ((!Base_Flag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
			// Last color in the order. When nothing has matched by here on pass 0, pass 1 repeats
			// the same checks against the unchanged inventory and again finds nothing.
			if ((!Base_Flag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				Base_Flag = true;
			}
		}
		// Base_Flag is still false here only when no listed color was present on either pass. A
		// successful call sends no message.
		if (!Base_Flag) {
			// The message is sent only to a Player, and only when m_5776_ on that player's level
			// returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three lists f_35974_, f_35975_ and f_35976_ of a player's inventory. Returns true
	 * at the first stack that m_41619_ does not flag and that matches the given stack under
	 * ItemStack.m_41656_.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// The m_41619_ test comes first, so stacks it flags never reach the
					// comparison. The search stops at the first hit.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Also the result for any non-player entity and for a player holding no matching stack.
		return false;
	}
}
