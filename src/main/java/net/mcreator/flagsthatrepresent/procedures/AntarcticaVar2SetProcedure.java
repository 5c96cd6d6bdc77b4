/*
 * Turns one plain colored flag from a player's inventory into a single Antarctica variant-2 flag
 * item. execute runs a two-pass loop. On the first pass it walks a fixed list of sixteen colored
 * flags, removes one item of the first color that hasEntityInInventory finds, and sets
 * hasBaseFlag. On the second pass it sees hasBaseFlag and gives the new flag. hasBaseFlag is a
 * local, so calls share no state; if no colored flag is found, the player gets a red chat message
 * and nothing is taken or given.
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

public class AntarcticaVar2SetProcedure {
	/**
	 * Any entity passes the null check, but every branch below needs a Player. Non-player entities
	 * therefore leave without any effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			int _index = 0;
			// The two passes set the order of the steps. On pass 0 the give block at the top is
			// skipped because hasBaseFlag is still false, and a base flag may be removed. On pass
			// 1 the give block runs once if that happened. Example: a player holding one red flag
			// loses it in pass 0 and receives one new flag in pass 1. Raising the bound to 3 would
			// give two flags for one consumed.
			while (_index < 2) {
				// hasBaseFlag only becomes true for a Player, because hasEntityInInventory returns
				// false for every other entity. A fresh stack with its count set to 1 is handed
				// over through Forge's ItemHandlerHelper.
				if (hasBaseFlag && entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA_VAR_2.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Every color check is guarded by !hasBaseFlag, so at most one flag is removed per
				// call even when several colors are held. Example: a player holding brown and blue
				// matches brown first, since brown is fifth in the list, so brown is removed and
				// blue stays. Reordering these blocks changes which color a player gives up.
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					// The removal call gets a predicate matching this color's item by identity and
					// a limit of 1. Only one item leaves the inventory even when the stack holds
					// more.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				// This is the last color in the priority list. If nothing matched on pass 0, pass
				// 1 repeats every check against the unchanged inventory and still finds nothing.
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				_index++;
			}
		}
		// hasBaseFlag is false here only when neither pass found a color. The message is sent only
		// when m_5776_ on the player's level is false, and the §c prefix colors the text red.
		if (!hasBaseFlag) {
			if (entity instanceof Player _player)
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true on the first non-empty stack that ItemStack.m_41656_ reports as matching the
	 * probe stack. Returns false for non-players and when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The player's inventory lists f_35974_, f_35975_ and f_35976_ are searched in that
			// order, so a flag in any of them counts as held.
			for (List<ItemStack> _iterator : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack stack : _iterator)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		return false;
	}
}
