/*
 * Turns one plain coloured flag in a player's inventory into one finished Antarctica flag. Each
 * call runs a two-pass loop that shares one local boolean. The first pass tries sixteen base flag
 * colours in a fixed order and removes the first one it finds, setting the boolean. The second
 * pass sees the boolean and gives the finished flag. The private inventory check runs before every
 * removal, and if no base flag turns up, a chat message reports it instead.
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

public class AntarcticaVarrSetProcedure {
	/**
	 * Accepts any entity, but only a Player is affected: for any other entity the inventory check
	 * returns false, so nothing is removed, given or reported.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// False means no base flag has been consumed yet, and it carries over from the first pass
		// to the second. It starts false on every call, so each call consumes and gives
		// independently of earlier ones.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This test sits above the removal blocks, so it is skipped on the first pass and
			// fires only on the second, after a base flag was taken. If it were moved below them,
			// pass one would remove and give, and pass two would give again, handing out two flags
			// for one.
			if (flag == true) {
				if (entity instanceof Player _player) {
					// A fresh stack with its count forced to 1, so one successful call yields
					// exactly one finished flag.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA_VAR.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper inserts the stack into the player's inventory and drops
					// whatever does not fit in the world, so a full inventory does not lose the
					// flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tried in this fixed order, white first and purple last, and each block
			// runs only while nothing has been taken. Example: a player holding a red and a blue
			// flag loses the red one, because red comes first and sets the boolean, which skips
			// blue and everything after it.
			if (flag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The predicate matches on item identity alone, and the limit of 1 takes a
					// single flag even from a larger stack.
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					// Reached only when the check above found the flag, which in turn requires a
					// Player, so the boolean never turns true without a removal attempt.
					flag = true;
				}
			}
			// Every later colour repeats the same check, remove and set steps; adding a colour
			// means adding a block in the spot that sets its priority.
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
					// Purple is the last fallback. If it also misses, the boolean stays false
					// through both passes, because the second pass only repeats the same failed
					// search.
					if (entity instanceof Player _removeItemFromInventory)
						_removeItemFromInventory.m_150109_().m_36022_(_removes -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == _removes.m_41720_(), 1, _removeItemFromInventory.f_36095_.m_39730_());
					flag = true;
				}
			}
		}
		// Runs with false only when no colour matched. The level check keeps the message to the
		// server side, and the false argument sends it to chat rather than above the hotbar.
		if (flag == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
	}

	/**
	 * Reports whether any non-empty stack in the player's three inventory lists matches the
	 * searched item; a non-player always gets false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack searchedItem) {
		if (_ent instanceof Player _player) {
			var inv = _player.m_150109_();
			// Joins the three lists into one stream, drops empty stacks, and stops at the first
			// match, so a flag found early ends the scan.
			return Stream.of(inv.f_35974_, inv.f_35975_, inv.f_35976_).flatMap(List::stream).filter(s -> !s.m_41619_()).anyMatch(s -> ItemStack.m_41656_(s, searchedItem));
		}
		return false;
	}
}
