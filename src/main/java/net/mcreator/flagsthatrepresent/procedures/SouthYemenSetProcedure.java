/*
 * Turns one plain colored flag from a player's inventory into one South Yemen flag. execute tries
 * sixteen colors in a fixed order, uses hasEntityInInventory to test each one, and removes one
 * item of the first color it finds. It then gives the finished flag through Forge's
 * ItemHandlerHelper. The local hasBaseFlag carries the result from the first loop pass to the
 * second, so a flag is given only after a successful removal. If no color is found, a player gets
 * a red chat message instead, and other entities get nothing.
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

public class SouthYemenSetProcedure {
	/**
	 * A null entity returns at once. Only a Player can be changed: hasEntityInInventory is false
	 * for every other entity, so hasBaseFlag stays false for them, and the closing message also
	 * requires a Player.
	 */
	public static void execute(Entity entity) {
  if (entity == null)
   return;
  // Turns true only after one base flag has been removed. Every color check below is guarded by
  // !hasBaseFlag, so at most one flag is consumed per call.
  boolean hasBaseFlag = false;
  {
   boolean _setval = false;
   hasBaseFlag = _setval;
  }
  // First pass consumes one base flag, second pass hands out the finished flag
  for (int index0 = 0; index0 < 2; index0++) {
   // False on pass 0, so nothing is given before a flag is taken. On pass 1 it is true only if
   // pass 0 removed a flag, so each call gives at most one finished flag.
   if (hasBaseFlag) {
    if (entity instanceof Player _player) {
     // Builds a one-item stack of the block's item. giveItemToPlayer puts it in the inventory and
     // drops it at the player if there is no room.
     ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_YEMEN.get()).m_41777_();
     _setstack.m_41764_(1);
     ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
    }
   }
   // The first color present wins, white first and purple last. Example: a player holds 3 red and
   // 2 blue flags. White through brown fail, red matches, and one red flag is removed, which sets
   // hasBaseFlag so blue is never checked. Pass 1 then gives one South Yemen flag, leaving 2 red,
   // 2 blue and 1 finished flag.
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
      // Removes at most one item whose Item is the same object as the white flag's; the predicate
      // compares nothing else. This call also covers the player's 2x2 crafting grid, which the
      // presence check above does not search.
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      // Set only after the removal, so the remaining color blocks in this pass are skipped and
      // pass 1 hands out the result.
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
   // Purple is the last color tried. If it is also absent, hasBaseFlag stays false, and pass 1
   // repeats the same failing checks without changing the inventory.
   if (!hasBaseFlag) {
    if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
     if (entity instanceof Player _player) {
      ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
      _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
     }
     {
      boolean _setval = true;
      hasBaseFlag = _setval;
     }
    }
   }
  }
  // hasBaseFlag is still false here only when no color was found. The message is sent only when
  // the level is not client-side. The false argument puts it in chat rather than the action bar,
  // and §c colors it red.
  if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
   _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns true when a non-empty stack in the main inventory, armor or offhand list matches the
	 * probe's item under ItemStack.m_41656_. The probe's count plays no part, so a single flag in
	 * any of those slots is enough. It is always false for non-players.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Searches the main inventory, then armor, then offhand, and returns at the first
			// match.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
