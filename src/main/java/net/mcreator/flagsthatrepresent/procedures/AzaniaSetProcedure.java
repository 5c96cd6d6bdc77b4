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
 * Turns one base flag from the player's inventory into one Flag of Azania item.
 */
public class AzaniaSetProcedure
{
	/**
	 * Returns at once for a null entity. Non-player entities fail every inventory check and get no
	 * message, so nothing changes for them.
	 */
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;

		boolean requirementsMet = false;
 
		// Check base flag
		requirementsMet = false;
		// The loop must run exactly twice. The first pass takes a base flag and sets
		// requirementsMet. The second pass reaches the grant block at the top with the flag set
		// and gives the item. A third pass would give a second item for the same base flag. A
		// single pass would take the flag without giving anything.
		for (int i = 0; i < 2; i++)
		{
			// If base flag was found, create a flag item and give it to the player
			if (requirementsMet && entity instanceof Player _player)
			{
				// The copy is set to a count of 1, so one item is given per successful call.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AZANIA.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are checked from white through purple. Once one is found, !requirementsMet
			// skips the rest. A player with grey and blue flags loses only the grey one.
			if (!requirementsMet && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))
			{
				// Remove base flag
				if (entity instanceof Player _player)
				{
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Matching is by reference equality of m_41720_() alone, and the 1 caps the
					// take at one item. Stacks that differ only in other data are treated alike
					// here.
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

		// Only reached with requirementsMet false when neither pass found a base colour. The
		// message is sent only when m_5776_() on the player's level returns false.
		if (!requirementsMet && entity instanceof Player _player)
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Stops at the first non-empty stack for which ItemStack.m_41656_ holds against
	 * itemstackToCheck. Gives false for any entity that is not a Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstackToCheck)
	{
		if (entity instanceof Player _player)
		{
			Inventory inv = _player.m_150109_();
			// Exactly these three lists are searched, in this order. The answer does not depend on
			// which one holds the match.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

			for (List<ItemStack> itemList : combined)
			{
				for (ItemStack itemstack : itemList)
				{
					// Empty stacks never count as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, itemstackToCheck))
						return true;
				}
			}
		}
		return false;
	}
}
