/*
 * Exchanges one plain coloured flag held by a player for a single FLAG_OF_ASTURIAS item. execute
 * loops twice over one body. The first pass walks sixteen colour checks in a set order and
 * consumes the first base flag found, setting the local hasBaseFlag. The second pass uses that
 * value to decide whether to grant the finished flag. Presence is judged only by
 * CheckForItemStackInPlayerInventory. If no base flag is held, the player receives a chat message
 * and the inventory stays as it was.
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

public class AsturiasSetProcedure {
	/**
	 * A null entity returns immediately. Any other non-player makes every probe return false and
	 * skips every Player-only branch, so such a call changes nothing and sends no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared by both passes. It can only go from false to true once, and each colour check and
		// the grant branch read it, so at most one base flag is consumed and one flag granted per
		// call.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag; second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// The grant is tested before the colour checks deliberately. During the first pass
			// hasBaseFlag becomes true only below this point, so the flag is given in the second
			// pass exactly once. Moving this after the checks would grant in both passes, giving
			// two flags.
			if (hasBaseFlag == true && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ASTURIAS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried from white through purple. A player holding grey and pink flags
			// loses the grey one: the grey check sets hasBaseFlag, and the pink check then fails
			// its hasBaseFlag == false guard.
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matching compares the items from m_41720_ by reference, so a stack of
						// any size or data holding this item qualifies; the count argument is 1.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Marks the base flag as taken, which stops the remaining colour checks now and
				// enables the grant in the next pass.
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			// Purple is reached only when every earlier colour failed. If it fails too, the second
			// pass reruns all sixteen probes on the same inventory with the same negative result.
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
		}
		// Still false only when neither pass found any of the sixteen base flags, so no item was
		// removed or added.
		if (hasBaseFlag == false) {
			// The message is only for a Player whose m_9236_() result yields false from m_5776_.
			// Otherwise a failed call ends with no feedback.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three compartments below and returns true at the first non-empty stack that
	 * ItemStack.m_41656_ accepts against the probe. It returns false for non-players and when no
	 * stack matches.
	 */
	private static boolean CheckForItemStackInPlayerInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inventory = _player.m_150109_();
			// Main slots, armor and offhand
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inventory.f_35974_, _inventory.f_35975_, _inventory.f_35976_);
			// The immutable wrapper holds references to the inventory's live lists, so the loop
			// sees the slots as they are at the moment of the call.
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Stacks reporting true from m_41619_ are passed over, and the rest are
					// compared with m_41656_ against the caller's stack made from the flag block.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// This same false is returned for a non-Player, which keeps execute from consuming or
		// granting anything for such entities.
		return false;
	}
}
