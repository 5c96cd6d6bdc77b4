/*
 * Turns one plain coloured base flag in a player's inventory into one FLAG_OF_BOSQUEVERDE item, or
 * sends the player a chat message when no base flag is held. execute runs a two-pass loop that
 * shares one boolean between the passes. The first pass tests sixteen base-flag colours in a fixed
 * order through hasEntityInInventory and takes one item of the first colour it finds. The second
 * pass sees the boolean set and gives the finished flag. Once a colour matches, the boolean also
 * blocks every later colour test, so each call takes at most one base flag and gives at most one
 * finished flag.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has only static members, so callers use execute directly without creating an instance.
 */
public class BosqueverdeSetProcedure {

	/**
	 * Every inventory read, inventory change and the chat message go through a Player pattern
	 * match, so a non-player entity passes through with no effect.
	 */
	public static void execute(Entity entity) {
		// Null guard, placed before any instanceof check or inventory scan.
		if (entity == null)
			return;
		// Shared by both loop passes: false means no base flag has been taken yet, and true means
		// one was taken and the finished flag is owed on the next pass.
		boolean blank_flag_detected = false;
		blank_flag_detected = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass this is always false, so the reward can never come before a base
			// flag is taken; on the second pass it is true only if the first pass matched a
			// colour.
			if (blank_flag_detected == true) {
				if (entity instanceof Player _player) {
					// A new stack is built from the registered block on each call, then m_41777_
					// is applied and m_41764_ is called with 1 before the stack is handed out.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOSQUEVERDE.get()).m_41777_();
					_stktoadd.m_41764_(1);
					// The Forge helper places the stack in the player's inventory and drops
					// anything that does not fit near the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// Colours are tried in a fixed priority: white, light grey, grey, black, brown, red,
			// orange, yellow, lime, green, cyan, blue, light blue, pink, magenta, then purple. For
			// example, a player holding a red and a blue flag fails the first five tests and
			// matches red, so one red flag is taken. The blue test further down is then skipped
			// because the boolean is now true.
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate accepts any stack whose m_41720_ result is the same object as
					// that of a fresh white-flag stack; this is a different comparison from the
					// ItemStack.m_41656_ test that hasEntityInInventory uses to find the flag.
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					// Called on the player's m_150109_ inventory with the predicate, a count of 1,
					// and the m_39730_ result of the player's f_36095_ menu.
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				// Setting this stops every remaining colour test in this pass and makes the next
				// pass give the finished flag.
				blank_flag_detected = true;
			}
			// Each later colour repeats the same find-then-take pattern, and each is guarded by
			// the boolean, so it runs only when no earlier colour in the list has matched.
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			// Green is tried only after lime, so a player holding both loses a lime flag and keeps
			// the green one.
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
			// Purple is the last colour tried; a player whose only base flag is purple still
			// reaches this test and gets the finished flag on the next pass.
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
		}
		// Runs after both passes. The boolean is still false only when no colour matched in either
		// pass, so only players holding none of the sixteen base flags get the message, and only
		// when m_5776_ on the player's m_9236_ returns false.
		if (blank_flag_detected == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns true at the first non-empty stack in the player's lists that passes
	 * ItemStack.m_41656_ against the given stack; the given stack is only compared, never stored.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Scans the three lists f_35974_, f_35975_ and f_35976_ in that order and stops at the
			// first match, so a flag held in any of them counts.
			for (List<ItemStack> _comp : ImmutableList.<List<ItemStack>>of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack _stkprov : _comp)
					if (!_stkprov.m_41619_() && ItemStack.m_41656_(_stkprov, itemstack))
						return true;
		}
		// Reached both by non-player entities and by players with no matching stack, and in each
		// case the colour test fails.
		return false;
	}
}
