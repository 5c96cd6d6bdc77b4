/*
 * Turns one plain coloured flag from a player's inventory into a Utah flag. execute tries sixteen
 * base-flag blocks in a fixed order through hasEntityInInventory. It hands the first one found to
 * the inventory's m_36022_ call with a count of 1. On the second loop pass it gives one
 * FLAG_OF_UTAH stack through Forge's ItemHandlerHelper. The boolean flag links the two passes, and
 * when it ends false the player is told in chat that no base flag was found.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class UtahSetProcedure {

	/**
	 * A null entity returns immediately. A non-Player entity passes through with no effect,
	 * because both the inventory search and the message need a Player. Pass 0 does the search and
	 * sets flag on a match. Pass 1 then gives the result and skips the searches, since each one is
	 * guarded by !flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Checked before the searches on purpose: flag is false throughout pass 0, so the give
			// runs only in pass 1. Moving it after the searches would hand out two Utah flags for
			// one base flag.
			if (flag) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UTAH.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's giveItemToPlayer drops any part of the stack that cannot be inserted
					// near the player, so a full inventory still receives the flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The colour order decides which base flag is used. A player holding white and black
			// flags loses a white one, because white is checked first and sets flag before black
			// is reached.
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The lambda compares m_41720_() by identity and the count is 1, so only one
					// stack item of the matched colour is targeted.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
			// Purple is the sixteenth and last colour. If it is absent too, flag stays false and
			// pass 1 runs the same sixteen checks again with the same outcome.
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					flag = true;
				}
			}
		}
		// Only a run with no match in either pass gets here with flag false. Any pass-0 match
		// keeps flag true through pass 1.
		if (!flag) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Scans three inventory lists and stops at the first non-empty stack that ItemStack.m_41656_
	 * reports equal to itemstack. Only presence is reported, and nothing is removed here.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr)
			for (List<ItemStack> lst : ImmutableList.of(_plr.m_150109_().f_35974_, _plr.m_150109_().f_35975_, _plr.m_150109_().f_35976_))
				for (ItemStack stack : lst)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		// Returned for an entity that is not a Player, or after all three lists are scanned
		// without a match.
		return false;
	}
}
