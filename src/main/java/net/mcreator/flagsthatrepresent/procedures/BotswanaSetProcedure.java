/*
 * Exchanges one plain coloured base flag from a player's inventory for one FLAG_OF_BOTSWANA item,
 * and sends a chat message instead when the player has no base flag. execute loops twice over the
 * same steps, with one boolean carrying the result from the first pass into the second. In the
 * first pass, sixteen colours are checked in order through hasEntityInInventory, and the first
 * colour present loses one item. In the second pass the boolean is set, so the finished flag is
 * given and every colour check is skipped. A call therefore costs at most one base flag and yields
 * at most one finished flag.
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
 * Only static members, so execute is called on the class itself and no instance is needed.
 */
public class BotswanaSetProcedure {

	/**
	 * Acts only when the entity is a Player: the inventory checks, the removal, the reward and the
	 * message are all behind Player pattern matches, and other entities leave unchanged.
	 */
	public static void execute(Entity entity) {
		// Returns at once for null, before any inventory lookup.
		if (entity == null)
			return;
		// Carries the outcome of the first pass into the second: true means a base flag was taken
		// and the finished flag still has to be given.
		boolean blank_flag_detected = false;
		blank_flag_detected = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Cannot be true on the first pass, so the finished flag is never given before a base
			// flag is taken; on the second pass it is true only after a match.
			if (blank_flag_detected == true) {
				if (entity instanceof Player _player) {
					// A new stack is created from the registered block on each call, passed
					// through m_41777_, and given the value 1 through m_41764_.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOTSWANA.get()).m_41777_();
					_stktoadd.m_41764_(1);
					// Forge's helper puts the stack in the player's inventory and drops whatever
					// does not fit near the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// The order of these checks sets which colour is spent first: white, light grey, grey,
			// black, brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink,
			// magenta, purple. For example, a player holding only yellow and lime flags fails the
			// first seven checks, loses one yellow flag, and keeps every lime flag because the
			// lime check now sees the boolean set.
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Accepts stacks whose m_41720_ result is the identical object to that of a
					// new white-flag stack, a looser match than the ItemStack.m_41656_ test that
					// found the flag.
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					// Passes the predicate, a count of 1, and the m_39730_ result of the player's
					// f_36095_ menu to m_36022_ on the player's m_150109_ inventory.
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				// Once set, the remaining colour checks in this pass are skipped and the next pass
				// gives the finished flag.
				blank_flag_detected = true;
			}
			// The same find-then-take step follows for each remaining colour, and each runs only
			// if no earlier colour has matched.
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
			// Blue comes before light blue, so a player holding both loses a blue flag.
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
			// Last colour in the order; if it matches, the finished flag is still given because
			// the second pass follows.
			if (blank_flag_detected == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					Predicate<ItemStack> _predicate = s -> _setstack.m_41720_() == s.m_41720_();
					_player.m_150109_().m_36022_(_predicate, 1, _player.f_36095_.m_39730_());
				}
				blank_flag_detected = true;
			}
		}
		// After both passes, false means no colour matched in either pass. Only then does the
		// player get the message, and only when m_5776_ on the player's m_9236_ returns false.
		if (blank_flag_detected == false && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Looks through the player's inventory lists for a non-empty stack that passes
	 * ItemStack.m_41656_ against the given stack, and returns true at the first one.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Goes through f_35974_, then f_35975_, then f_35976_, so a base flag held in any of
			// these lists counts as present.
			for (List<ItemStack> _comp : ImmutableList.<List<ItemStack>>of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack _stkprov : _comp)
					if (!_stkprov.m_41619_() && ItemStack.m_41656_(_stkprov, itemstack))
						return true;
		}
		// Non-player entities and players with no matching stack both end here, so the colour
		// check fails.
		return false;
	}
}
