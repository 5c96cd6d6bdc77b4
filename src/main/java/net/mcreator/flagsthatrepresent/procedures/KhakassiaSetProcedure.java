/*
 * Trades one plain coloured base flag from a player's inventory for one Khakassia flag. execute
 * tests sixteen base flag items in a fixed order through hasEntityInInventory, removes one item of
 * the first kind found and records this in a local boolean. The two-pass loop then hands out the
 * reward on the second pass, after the removal has happened. If no base flag was found, the player
 * gets a chat message, but only on the server side. An entity that is not a player is never
 * changed or messaged.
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

public class KhakassiaSetProcedure {
	/**
	 * Takes at most one base flag and gives at most one Khakassia flag per call. A null entity
	 * returns at once. For a non-player, hasEntityInInventory returns false on every check, so
	 * nothing is removed, given or said.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This is the only state carried between the two passes. It is false until a base flag has
		// been removed; once true, it blocks any further removal and triggers the reward.
		boolean oneflag = false;
		oneflag = false;
		// first pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// This check sits before the search, so it cannot fire on the pass that does the
			// removal. On the second pass oneflag is already true, and Forge's giveItemToPlayer
			// places one flag in the inventory or drops it by the player when there is no room.
			if (oneflag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_KHAKASSIA.get())).m_41777_();
				// The reward stack is forced to a count of exactly one.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Every check is guarded by !oneflag and they run white first, purple last, so only
			// the first kind present is taken. For example, a player holding red and blue flags
			// loses one red flag, because red is tested before blue, and keeps all the blue ones.
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					// The predicate matches on item type alone and the limit of 1 takes a single
					// item even from a bigger stack, so a stack of 5 white flags becomes 4.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// This is set outside the Player test, but a non-player never gets here because
				// the inventory check above already failed for it.
				oneflag = true;
			}
			if (!oneflag && (KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
			// Purple is taken only when none of the fifteen kinds tested above is present.
			if (!oneflag && KhakassiaSetProcedure.hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				oneflag = true;
			}
		}
		// oneflag is still false here only when neither pass found a base flag; on that path the
		// second pass just repeated the same search.
		if (!oneflag) {
			// The message is sent only when the level is not client-side, so a call made on both
			// sides shows it once. The false argument sends it to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the player's inventory matches the probe
	 * stack. Returns false for non-players and for an inventory with no match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inventory = _player.m_150109_();
			// The inventory's three slot lists are searched in turn, and the first match ends the
			// search.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inventory.f_35974_, _inventory.f_35975_, _inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stack : compartment) {
					// Empty stacks are skipped before the comparison with the probe.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
