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
 * Turns one base flag from the player's inventory into one Flag of Azad Kashmir item.
 */
public class AzadKashmirSetProcedure
{
	/**
	 * Returns at once when entity is null. A non-player entity never passes the inventory check
	 * and never gets the message, so the call has no effect for it.
	 */
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;

		boolean requirementsMet = false;
 
		// Check base flag
		requirementsMet = false;
		// Two passes are needed. Pass 0 finds and takes a base flag and sets requirementsMet. Pass
		// 1 hands out the new item, because the grant check sits above the searches. With a bound
		// of 3 the grant would run twice, giving two items for one base flag. With a bound of 1
		// the base flag would be taken and nothing given.
		for (int i = 0; i < 2; i++)
		{
			// If base flag was found, create a flag item and give it to the player
			if (requirementsMet && entity instanceof Player _player)
			{
				// The count is forced to 1, so each successful call yields exactly one item.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AZAD_KASHMIR.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Base colours are tried in a fixed order from white to purple, and the
			// !requirementsMet guard stops at the first one held. A player holding both a white
			// and a red flag loses only the white one.
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares m_41720_() by reference only. The stack taken may
					// therefore differ in other data from the one hasEntityInInventory accepted.
					// The 1 limits the take to a single item.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				requirementsMet = true;  // Set to true if base flag was found
			}
		}

		// Reached with requirementsMet false only when no base colour was found in either pass.
		// The message is sent only when m_5776_() on the player's level is false.
		if (!requirementsMet && entity instanceof Player _player)
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns true at the first non-empty stack that ItemStack.m_41656_ accepts against
	 * itemstackToCheck. Always returns false for an entity that is not a Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstackToCheck)
	{
		if (entity instanceof Player _player)
		{
			Inventory inv = _player.m_150109_();
			// Only these three lists are searched, in this order. Which list holds the match does
			// not change the result.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

			for (List<ItemStack> itemList : combined)
			{
				for (ItemStack itemstack : itemList)
				{
					// Empty stacks are skipped before the comparison is made.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, itemstackToCheck))
						return true;
				}
			}
		}
		return false;
	}
}
