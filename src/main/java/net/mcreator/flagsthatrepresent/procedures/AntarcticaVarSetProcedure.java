/*
 * Exchanges one plain colored flag from a player's inventory for a single Antarctica flag item.
 * execute loops twice. The first pass removes one item of the first held color from a fixed list
 * of sixteen and sets hasBaseFlag. The second pass reads that flag and hands over the new item. No
 * state outlives a call; when no colored flag is held, a red chat message replaces the exchange.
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

public class AntarcticaVarSetProcedure {
	/**
	 * The null guard lets non-player entities through, but since each later step requires a
	 * Player, they end with no change.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			int _index = 0;
			// The loop bound of 2 is what separates consuming from giving. The give block precedes
			// the checks, so on pass 0 it sees false and is skipped. On pass 1 it sees the flag
			// set on pass 0 and runs exactly once. Example: holding a white flag, pass 0 removes
			// it and pass 1 gives one Antarctica flag.
			while (_index < 2) {
				// Only a Player can set hasBaseFlag, because the inventory helper returns false
				// otherwise. The created stack is copied and its count set to 1 before giving, so
				// exactly one item is awarded per call.
				if (hasBaseFlag && entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The checks run in a fixed order, and each is skipped once hasBaseFlag is true,
				// so one call consumes at most one flag. Example: with yellow and purple both
				// held, yellow (eighth) is reached before purple (sixteenth) and is the one taken.
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					// Passing a limit of 1 with a predicate comparing item identity means a stack
					// of several white flags loses only one.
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
				// This is the final color. When pass 0 matched nothing, pass 1 reruns all sixteen
				// checks on the same inventory with the same outcome.
				if (!hasBaseFlag && hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stack -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
				_index++;
			}
		}
		// Reached with false only when no listed color was held. The chat line is skipped when
		// m_5776_ on the player's level is true, and §c makes it red.
		if (!hasBaseFlag) {
			if (entity instanceof Player _player)
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's inventory and stops at the first non-empty stack that ItemStack.m_41656_
	 * matches against the probe stack. Gives false for any non-player entity or when no stack
	 * matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three lists f_35974_, f_35975_ and f_35976_ are all searched, so a base flag
			// counts wherever it sits among them.
			for (List<ItemStack> _iterator : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack stack : _iterator)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		return false;
	}
}
