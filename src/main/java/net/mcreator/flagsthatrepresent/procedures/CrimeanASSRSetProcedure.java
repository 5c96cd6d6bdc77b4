/*
 * Swaps one plain colour flag in a player's inventory for one FLAG_OF_CRIMEAN_ASSR item. execute
 * runs two passes over one boolean, result. The first pass checks sixteen colour flags in a fixed
 * order, using hasEntityInInventory for each check. On the first match it calls m_36022_ for that
 * flag and sets result. The second pass sees result set and hands over the new flag through
 * ItemHandlerHelper.giveItemToPlayer. If no flag matches, a chat message is sent instead.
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

public class CrimeanASSRSetProcedure {
	/**
	 * A null entity returns at once. Any non-Player makes hasEntityInInventory return false for
	 * every colour, and the message check also needs a Player, so such a call changes nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// result is both the "a base flag was found" marker and the signal that makes the second
		// pass grant the new flag.
		boolean result = false;
		// @formatter:off
result = false;
// Two passes: pass 0 scans and takes the base flag, and pass 1 grants the result. For example,
// with a RED_FLAG held, pass 0 matches RED_FLAG and sets result, then pass 1 gives the Crimean
// flag and skips every check.
for(int index0 = 0;index0 < 2; index0++) {
	// This is only true at the top of pass 1 after pass 0 matched, so a call grants at most one
	// item.
	if (result) {
		if (entity instanceof Player _player) {
			// The stack comes from the registered block's get(), is passed through m_41777_, and
			// then m_41764_(1) is applied before it goes to giveItemToPlayer.
			ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CRIMEAN_ASSR.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
	// Every check is guarded by !result, so only the first colour in this order is taken. A player
	// holding both WHITE_FLAG and BLUE_FLAG loses only the white one.
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
				// The predicate compares the m_41720_ values of stackToRemove and each candidate
				// by identity (==), with a count of 1 and the third argument from
				// f_36095_.m_39730_().
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		// Setting result here makes every later check in this pass fail, and it triggers the grant
		// at the start of the next pass.
		result = true;
	}
	// Same pattern as the white check, for LIGHT_GREY_FLAG, and it is reached only if no earlier
	// colour matched.
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	// The checks from here on keep the same shape; only the flag constant differs, and their order
	// sets which flag is used up.
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
	// PURPLE_FLAG is the sixteenth and last candidate, so it is used only when the player holds
	// none of the others.
	if (!result && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		result = true;
	}
}
// @formatter:on
		if (!result) {
			// This is reached only when neither pass matched. The message is sent only when
			// m_5776_ on m_9236_ returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any non-empty stack in the player's inventory matches the given stack under
	 * ItemStack.m_41656_.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Walks f_35974_, f_35975_ and f_35976_ in that order. It skips stacks for which
			// m_41619_ is true and returns at the first match.
			for (List<ItemStack> l : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstackiterator : l)
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
		}
		// This covers both a non-Player entity and a player with no matching stack in the three
		// lists.
		return false;
	}
}
