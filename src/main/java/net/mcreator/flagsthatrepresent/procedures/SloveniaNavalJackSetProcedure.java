/*
 * Turns one plain coloured flag from a player's inventory into a Slovenia naval jack flag. execute
 * makes two passes. In the first it asks hasEntityInInventory about sixteen base colours in a
 * fixed order, from white to purple. At the first hit it calls m_36022_ with a matcher for that
 * item and a count of 1, and sets success. In the second pass success makes it give one
 * FLAG_OF_SLOVENIA_NAVAL_JACK. If no colour matched, a player gets a chat message instead.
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

public class SloveniaNavalJackSetProcedure {
	/**
	 * A non-Player entity fails every inventory check and also the message check, so such a call
	 * changes nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean success = false;
		success = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This grant check sits before the colour checks, so the flag is given only on the
			// pass after the one that set success. Placed after them, pass 0 would grant one flag
			// and pass 1 a second.
			if (success == true) {
				if (entity instanceof Player) {
					// The stack is built fresh for each grant and its count is set to 1, so
					// exactly one finished flag goes out.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SLOVENIA_NAVAL_JACK.get()).m_41777_();
					_setstack.m_41764_(1);
					// ItemHandlerHelper.giveItemToPlayer handles a full inventory by dropping the
					// stack near the player, so the grant is not lost.
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
			}
			if (success == false) {
				// The colours are tried in this order and each later block runs only while success
				// is false. For a player holding red and blue flags, white through brown miss, red
				// matches and is used, and blue is left untouched.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The Player check is repeated here even though a true result from
					// hasEntityInInventory already implies a Player.
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					// Setting success here stops every later colour test in this pass and switches
					// the next pass to granting.
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					// Purple is the last colour tried; if it also misses, success stays false into
					// the second pass.
					success = true;
				}
			}
		}
		// When nothing matched, the second pass simply searched again and found nothing, so
		// success is still false here.
		if (success == false) {
			// Only the inner test decides: the message is sent when entity is a Player whose
			// m_9236_().m_5776_() is false. The outer negation is already true in that case.
			if (!(entity instanceof Player _plr0 && _plr0.m_9236_().m_5776_()))
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true for the first non-empty stack in f_35974_, f_35975_ or f_35976_ that m_41656_
	 * matches against stack, and returns false for anything that is not a Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> searchSpace = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> slotList : searchSpace) {
				for (ItemStack slotStack : slotList) {
					// Stacks for which m_41619_ is true are skipped before the comparison, so
					// empty slots never count as a match.
					if (!slotStack.m_41619_() && ItemStack.m_41656_(slotStack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
