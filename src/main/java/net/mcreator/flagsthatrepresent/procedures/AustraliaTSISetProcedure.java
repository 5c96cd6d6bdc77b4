/*
 * Trades one plain coloured flag from a player's inventory for one
 * FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER. execute runs two passes over the same checks. The
 * first pass uses hasEntityInInventory to find the first of sixteen base colours the player holds,
 * takes one of it and sets the local base flag. The second pass sees base set and hands over the
 * result item. If no base flag turns up, a chat message is sent instead, and entities that are not
 * a Player are left unchanged.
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

public class AustraliaTSISetProcedure {
	public static void execute(Entity entity) {
		// A null entity ends the procedure before any inventory is read, so no message is sent
		// either.
		if (entity == null)
			return;
		// Set once a base flag has been taken. It stops the remaining colour checks in the same
		// pass and turns the next pass into the reward pass.
		boolean base = false;
		{
			int _index = 0;
			// There are exactly two passes, and the reward test sits above the colour checks. A
			// flag taken in pass 0 is paid out in pass 1, so at most one reward is given. If pass
			// 0 finds nothing, pass 1 repeats the search on the unchanged inventory and also finds
			// nothing.
			for (; _index < 2; _index++) {
				if (base == true) {
					if (entity instanceof Player _player) {
						// The count is forced to 1 on the next line, so each consumed base flag
						// yields exactly one result item.
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER.get())).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Colours are tried in a fixed order: white, light grey, grey, black, brown, red,
				// orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, purple.
				// Because of the base == false guard, only the first colour held is consumed. For
				// example, a player holding grey and blue flags loses one grey and keeps every
				// blue.
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The predicate compares only m_41720_ and the limit passed is 1, so one flag
					// of this colour is taken whatever the stack size.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
				// Purple is the last fallback; if it is absent too, base stays false for this
				// pass.
				if (base == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					base = true;
				}
			}
		}
		if (base == false) {
			// Skipped for non-players and whenever the level's m_5776_ is true.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three lists f_35974_, f_35975_ and f_35976_, skipping empty stacks and testing
	 * each with ItemStack.m_41656_. It returns on the first match, so it reports presence, not
	 * quantity, and any non-player gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			for (List<ItemStack> listStacks : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack stack : listStacks) {
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
