/*
 * Swaps one plain colored base flag in a player's inventory for one Granada flag. execute makes
 * two passes over the same steps. The first pass tests sixteen base flags in a fixed color order,
 * removes one unit of the first one held, and sets the shared found variable. The second pass sees
 * found and hands over the Granada flag, and every base check is skipped. hasEntityInInventory is
 * the presence test run before each removal; if no base flag is held, the server side sends a red
 * chat message.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GranadaSetProcedure {
	/**
	 * Only a Player is ever changed: every inventory step is behind a Player pattern match, and
	 * the presence check returns false for any other entity.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing and gets no message.
		if (entity == null)
			return;
		// State shared by both passes. False means nothing has been consumed yet; true means one
		// base flag was removed and the reward is due.
		boolean found = false;
		found = false;
		// Two passes let the grant at the top of the loop run only after a removal in the previous
		// pass. Example: holding a red flag, pass 0 removes it and sets found, then pass 1 gives
		// the Granada flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Always skipped on pass 0 because found starts false.
			if (found == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GRANADA.get()).m_41777_();
					_setstack.m_41764_(1);
					// If the inventory has no room, Forge's giveItemToPlayer drops the stack in
					// the world rather than losing it.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every color check is gated on found, so at most one base flag is consumed per call
			// and the order sets priority. A player holding both red and blue flags loses only the
			// red one.
			if (found == false) {
				// Presence is checked before removing, so found becomes true only when such a flag
				// actually exists.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						// Removes at most one item whose Item equals the white flag's. The search
						// covers the inventory and the inventory menu's crafting slots passed as
						// the last argument.
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Setting found here skips every later color in this pass and triggers the
					// grant in the next pass.
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					found = true;
				}
			}
			if (found == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Last of the sixteen colors; the pass ends with found true only if some color
					// matched.
					found = true;
				}
			}
		}
		// Still false only when no color matched in either pass; the second pass repeats the
		// checks against an unchanged inventory.
		if (found == false) {
			// Shown only when not on the client side, and the false argument puts it in chat
			// rather than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true when the player holds a non-empty stack that ItemStack's static comparison
	 * matches with the probe; non-players always yield false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The compartments searched are main items, armor and offhand.
			java.util.List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (java.util.List<ItemStack> list : compartments) {
				for (ItemStack itemstackiterator : list) {
					// Empty stacks are skipped, and the first match ends the scan.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		// Reached when nothing matched or the entity is not a Player.
		return false;
	}
}
