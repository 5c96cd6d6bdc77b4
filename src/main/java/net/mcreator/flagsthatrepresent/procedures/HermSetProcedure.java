/*
 * Converts one plain coloured base flag held by a player into one Herm flag. The public entry
 * point checks the player for sixteen colour flags in a fixed priority order through the private
 * search helper. It removes one flag of the first colour found, and gives the Herm flag on the
 * second pass of a two-pass loop. A player holding none of the colours gets a red chat message,
 * sent only when running on the logical server. For non-player entities the call has no effect.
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

public class HermSetProcedure {
	/**
	 * Null input returns immediately. The local hasBaseFlag links the two passes. It turns true
	 * only after a base flag has been located and removed, and is never reset within the call.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// The loop orders removal before reward. Pass 0 consumes a base flag; pass 1 finds
		// hasBaseFlag set, gives the Herm flag and skips the searches. Example: 1 blue flag held
		// means pass 0 removes it, pass 1 gives one Herm flag, and the player ends with 0 blue and
		// 1 Herm.
		for (int index0 = 0; index0 < 2; index0++) {
			// False on pass 0 because it starts false, so a reward can happen only on pass 1 and
			// at most once per call.
			if (hasBaseFlag) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_HERM.get()).m_41777_();
					// Always one item, however many base flags were present.
					_setstack.m_41764_(1);
					// Forge's helper adds the stack to the inventory and drops what does not fit
					// near the player, so the reward is not lost to a full inventory.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Priority runs from white down to purple. Once one colour matches, every later block
			// is skipped, so holding red and green flags costs only the red one.
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// Takes at most one item of the matching type. The predicate compares item
					// types only, so count and other stack data do not matter.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					// Marks success; this ends the remaining colour checks and causes the reward
					// on pass 1.
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Purple is checked last. A miss here leaves hasBaseFlag false, so pass 1 searches
			// again without result and the failure message follows.
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
		}
		// Reached with false only if neither pass found any colour flag.
		if (!hasBaseFlag) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * True when the entity is a Player with a non-empty stack of the probe's item in the main
	 * inventory, armour or offhand lists. Stack size is not compared.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			// Only these three lists are searched; crafting-grid slots are left out.
			List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _itemList : _items) {
				for (ItemStack _itstk : _itemList) {
					// The emptiness test comes first so blank slots never match; the scan stops at
					// the first matching stack.
					if (!_itstk.m_41619_() && ItemStack.m_41656_(_itstk, itemstack))
						return true;
				}
			}
		}
		// Non-players and players without a matching stack both end here with false.
		return false;
	}
}
