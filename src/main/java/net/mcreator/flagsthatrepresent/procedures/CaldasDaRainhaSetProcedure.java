/*
 * Turns one plain coloured flag held by a player into one Caldas da Rainha flag. execute runs a
 * fixed two-pass loop. On the first pass it tries sixteen base colours in a set order, removes one
 * item of the first colour that hasEntityInInventory reports, and latches HasBaseFlag. On the
 * second pass the latch causes the new flag to be given. The latch is the only state shared
 * between the passes, and once set it also blocks every later colour check, so at most one base
 * flag is taken and at most one new flag is given per call. If no colour is found, the player gets
 * a message instead.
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

public class CaldasDaRainhaSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity gets past this check, but
	 * hasEntityInInventory is false for it, so the call removes, gives and shows nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Latch that is set when a base flag is removed. It stays true for the rest of the call
		// and decides both the give step and the final message.
		boolean HasBaseFlag = false;
		HasBaseFlag = false;
		// first pass consumes one base flag, second pass hands out the resulting flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check comes before the colour checks, so it can only fire on the pass after the
			// removal. If it came after them, the pass that removed the flag would also give one,
			// and the next pass would give a second. Example: a player holding only a red flag
			// loses it on pass 0, where the latch is set, and receives one flag on pass 1.
			if (HasBaseFlag == true && entity instanceof Player _player) {
				// Builds a fresh stack of the target flag, copies it and forces its count to one.
				// ItemHandlerHelper.giveItemToPlayer then inserts it into the player's inventory,
				// or drops it at the player if it does not fit.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CALDAS_DA_RAINHA.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried in a fixed priority, white first and purple last. Each test also
			// requires the latch to be false, so a player holding both white and red flags loses
			// only the white one.
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares item types only, so any base flag of this colour
					// matches whatever other data its stack carries. The 1 caps the removal at a
					// single item, even from a larger stack.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// hasEntityInInventory is only true for a Player, so the removal above has always
				// run by the time the latch is set here.
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
			// Purple is the last colour in the order. If none matched, the latch is still false,
			// and the second pass repeats the same sixteen lookups against an unchanged inventory.
			if (HasBaseFlag == false && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				HasBaseFlag = true;
			}
		}
		// The latch is still false only when no colour was found on either pass, which means
		// nothing was removed or given.
		if (HasBaseFlag == false) {
			// The message is sent only when the player's level is not client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks three inventory compartment lists of a player in order and returns true at the first
	 * non-empty stack that ItemStack.m_41656_ accepts against the probe stack. It returns false
	 * for a non-player or when nothing matches. Each caller passes a fresh single-item probe of
	 * one colour.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Empty stacks are skipped before the comparison, so an empty slot never
					// counts as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
