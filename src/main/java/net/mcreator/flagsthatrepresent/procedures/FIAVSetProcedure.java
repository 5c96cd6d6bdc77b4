/*
 * Turns one plain coloured flag from a player's inventory into one FLAG_OF_FIAV block item.
 * execute runs the same loop body twice, and the two passes share one boolean. On the first pass
 * it uses hasEntityInInventory to find the first of sixteen base flag colours, removes one of that
 * item and sets the boolean. On the second pass the boolean is true, so it hands over the result
 * and skips every search. If no base flag turns up, the player gets a chat message instead.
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

public class FIAVSetProcedure {
	/**
	 * Returns at once on null. For an entity that is not a Player every inventory check returns
	 * false, and the final message needs a Player, so nothing happens at all.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared between both passes. It stays false until a base flag has been removed and then
		// stays true for the rest of the call, which both stops further removals and unlocks the
		// reward.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// Counts passes, and the loop runs exactly twice. Example with one red flag and no
			// earlier colour present: pass 0 removes the red flag and sets hasBaseFlag, pass 1
			// gives one FLAG_OF_FIAV, and the loop ends when _count reaches 2.
			int _count = 0;
			// first pass consumes one base flag, second pass hands out the result
			while (_count < 2) {
				// Putting the reward check ahead of the searches keeps the output to one item: in
				// pass 0 hasBaseFlag is still false here, so the result is given only in pass 1.
				// After the searches, pass 0 would give one and pass 1 another.
				if (hasBaseFlag == true) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FIAV.get()).m_41777_();
							_stktoadd.m_41764_(1);
							// Forge's giveItemToPlayer puts the stack into the player's inventory
							// and drops what does not fit near the player, so a full inventory
							// does not lose the result.
							ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
						}
					}
				}
				// The colours are tried in this fixed order and only the first one present is
				// used. With both a white and a black flag, white is checked first and removed,
				// and the now-true hasBaseFlag short-circuits the black check and every later one.
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate compares item types only, so any stack of the same
							// flag item matches whatever other data it carries; the count argument
							// 1 limits the removal to a single item.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
				// If pass 0 found nothing, pass 1 repeats the same searches on the unchanged
				// inventory, finds nothing again and leaves hasBaseFlag false.
				_count++;
			}
		}
		// Reached with hasBaseFlag false only when none of the sixteen colours was in the
		// inventory.
		if (hasBaseFlag == false && entity instanceof Player _player) {
			// The message is sent only when m_5776_ on the player's level returns false; the
			// section-sign prefix in the text is a Minecraft formatting code that colours it.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Tells whether a Player holds an item matching the probe stack by scanning three inventory
	 * lists in turn; any other entity gets false. One matching non-empty stack anywhere in those
	 * lists is enough.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			for (List<ItemStack> lst : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack stack : lst) {
					// Empty slots are skipped before comparing, and the scan returns at the first
					// stack that ItemStack.m_41656_ reports as matching the probe.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
