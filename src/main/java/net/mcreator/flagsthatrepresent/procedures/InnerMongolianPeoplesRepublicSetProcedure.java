/*
 * Turns one plain coloured "base" flag from a player's inventory into one Inner Mongolian People's
 * Republic flag, or tells the player that none was found. execute runs two passes over a fixed
 * list of sixteen base flags and shares one local boolean between them. The first pass takes one
 * item of the first listed flag that is present and sets the boolean. The second pass sees the
 * boolean set and hands over the new flag. hasEntityInInventory answers each presence check, so a
 * removal is only tried for a flag it reports as held.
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
 * Holds no fields, so the result of each call depends only on the entity passed in and its
 * inventory.
 */
public class InnerMongolianPeoplesRepublicSetProcedure {
	/**
	 * Trades at most one base flag for one FLAG_OF_INNER_MONGOLIAN_PEOPLES_REPUBLIC per call.
	 * Entities that are not players are left unchanged and get no message, since the presence
	 * check returns false for them and the give, removal and message steps also require a Player.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before anything is read or changed.
		if (entity == null)
			return;
		// When true, this means a base flag has already been removed. It blocks every later
		// removal and enables the give step in the next pass.
		boolean hasCheckedInventoryForBaseFlag = false;
		hasCheckedInventoryForBaseFlag = false;
		// The give step sits before the checks in the loop body, so it needs a second pass to run
		// after a removal. Trace with only a blue flag held: pass 0 gives nothing, skips the
		// eleven flags listed before blue, removes one blue and sets the boolean. Pass 1 gives one
		// new flag and skips all checks. With no base flag held, both passes find nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			// This can be true only in pass 1 after a removal in pass 0, which limits the reward
			// to one flag.
			if (hasCheckedInventoryForBaseFlag) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_INNER_MONGOLIAN_PEOPLES_REPUBLIC.get()).m_41777_();
					// The count is set to 1 before the stack goes to giveItemToPlayer, so exactly
					// one flag is given.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The order of these checks decides which flag is spent. White comes first and purple
			// last, so a player holding white and black flags loses one white flag and keeps the
			// black ones.
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// m_36022_ receives a predicate matching the base flag's item type, a limit of
					// 1 and the container returned by m_39730_ on the player's menu, so at most
					// one item is taken.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// After this assignment, every remaining check fails at its first condition, both
				// in this pass and in pass 1.
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
			// Purple is checked last; if it is not held either, nothing was consumed and the
			// boolean stays false.
			if (!hasCheckedInventoryForBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					final ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasCheckedInventoryForBaseFlag = true;
			}
		}
		// The boolean is false only when both passes found none of the sixteen flags, so nothing
		// was taken and nothing was given.
		if (!hasCheckedInventoryForBaseFlag) {
			// The message is sent only when the player's level reports false from m_5776_. This
			// avoids sending the same text twice.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	// Searches the main inventory, armour slots and offhand
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Only players are searched; any other entity type returns false at the end.
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three lists are checked one after another, and the search returns at the first
			// matching stack.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack invStack : list) {
					// Empty slots are skipped. Only ItemStack.m_41656_ decides a match, so any
					// non-empty stack of the right flag counts, whatever its count.
					if (!invStack.m_41619_() && ItemStack.m_41656_(invStack, stack))
						return true;
				}
			}
		}
		// Reached when the entity is not a player or when none of the three lists holds the flag.
		return false;
	}
}
