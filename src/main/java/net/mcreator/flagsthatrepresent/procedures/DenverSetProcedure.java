/*
 * Turns one plain coloured base flag in a player's inventory into one Denver flag. execute loops
 * twice. On the first pass it tries sixteen base colours in a set order through
 * hasEntityInInventory, removes one item of the first colour found and sets shouldGive. On the
 * second pass that value makes the result flag be given, and every colour check is skipped. When
 * no base flag turns up, a chat message is sent to the player instead.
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

/**
 * Holds no state: all work is in static methods, so repeated calls do not affect each other.
 */
public class DenverSetProcedure {
	/**
	 * Does nothing for a null entity. For an entity that is not a Player it also has no effect,
	 * because hasEntityInInventory returns false and each give or message step needs a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true when a base flag is removed. It then triggers the reward on the next pass
		// and blocks every remaining colour check, so at most one base flag is spent per call.
		boolean shouldGive = false;
		shouldGive = false;
		// First pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the colour checks, so it can only fire on the second pass (index0 =
			// 1). Example: a player with one white flag loses it when index0 = 0 and gets one
			// Denver flag when index0 = 1.
			if (shouldGive && entity instanceof Player _player) {
				// The stack has a count of one, so one flag is given per call however many base
				// flags are held.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DENVER.get()).m_41777_();
				_setstack.m_41764_(1);
				// Force item to be added to inventory
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried in a fixed order, white first and purple last. A player holding
			// grey and pink flags gives up the grey one, since grey comes earlier, and keeps the
			// pink one.
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Matches by item type alone and removes at most one item, so a stack of 3
					// white flags drops to 2.
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				// Once set, all later !shouldGive conditions fail for the rest of this pass and
				// for the next one.
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				shouldGive = true;
			}
			if (!shouldGive && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _plr0) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_plr0.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr0.f_36095_.m_39730_());
				}
				// Purple is the final colour tried. If none of the sixteen matched, the second
				// pass runs the same search again before the loop ends.
				shouldGive = true;
			}
		}
		// Reached with shouldGive false only when no base flag was found on either pass. The
		// message is sent only where the player's level is not client-side.
		if (!shouldGive && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Reports whether a Player holds a stack matching the probe. Any other entity type yields
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Looks through the main inventory, armour and offhand lists in that order, stopping
			// at the first match.
			List<NonNullList<ItemStack>> combinedInventory = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : combinedInventory) {
				for (ItemStack itemstack : list) {
					// Empty slots are skipped first, so an empty stack is never taken as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Also reached when a Player has no matching stack in any of the three lists.
		return false;
	}
}
