/*
 * Consumes one plain coloured flag from a player's inventory and gives back one finished Antegria
 * flag. A single call runs a two-pass loop around one local boolean. Pass one walks sixteen base
 * colours in a fixed priority order, removes the first one present and sets the boolean. Pass two
 * reads it and hands over the finished flag. Every removal is guarded by the private inventory
 * check, and a call that finds no base colour sends a chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class AntegriaSetProcedure {
	/**
	 * Any entity may be passed, but only a Player is changed; other entities fail the inventory
	 * check, so nothing happens and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records whether a base flag has been taken and is read again on the second pass. It is
		// reset on each call, so every call trades at most one flag.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for(int index0 = 0; index0 < 2; index0++) {
			// Placed before the removal blocks so the first pass never gives anything. After a
			// first-pass removal, the second pass lands here. If this test came after the
			// removals, a single call would give two flags: one in each pass.
			if (flag == true) {
				if (entity instanceof Player _player) {
					// Built new with count set to 1, so exactly one Antegria flag comes out no
					// matter which colour was used.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ANTEGRIA.get()).m_41777_();
					_setstack.m_41764_(1);
					// The stack goes into the inventory where there is room; Forge drops any
					// remainder beside the player instead of deleting it.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Priority runs from white down to purple, and only the first colour present is taken.
			// Example: with only magenta and lime in the inventory, lime is reached first and
			// removed, and magenta stays.
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// Removes one item whose type is the same object as the white flag's item,
					// taking one from a stack of any size.
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					// Setting the boolean here makes every later colour block skip for the rest of
					// both passes.
					flag = true;
				}
			}
			// The remaining colours repeat the check, remove and set steps; a block's position is
			// its priority.
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					// The final fallback. With no base colour anywhere, both passes run through
					// all sixteen checks and the boolean stays false.
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
		}
		// False here means the player held no base flag. The level check limits the message to the
		// server side, and the false argument puts it in chat rather than above the hotbar.
		if (flag == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
	}

	/**
	 * True only for a Player whose main, armour or offhand lists hold a non-empty stack matching
	 * the searched item.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack searchedItem) {
		if (_ent instanceof Player _player) {
			var inv = _player.m_150109_();
			// Streams the three lists as one, skips empty stacks, and returns as soon as one stack
			// matches.
			return Stream.of(inv.f_35974_, inv.f_35975_, inv.f_35976_).flatMap(List::stream).filter(s -> !s.m_41619_()).anyMatch(s -> ItemStack.m_41656_(s, searchedItem));
		}
		// Non-player entities have no such inventory, so they are treated as holding nothing.
		return false;
	}
}
