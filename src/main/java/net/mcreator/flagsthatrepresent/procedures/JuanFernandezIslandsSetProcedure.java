/*
 * Turns one plain colour flag from the player's inventory into a FLAG_OF_JUAN_FERNANDEZ_ISLANDS
 * item. execute runs a two-pass loop that shares one _flag. On the first pass it walks a fixed
 * list of sixteen colour flags, asks hasEntityInInventory whether the player holds each, and
 * removes one item of the first colour found. On the second pass _flag is set, so it hands over
 * the new flag. If no colour matched, the player gets a chat message instead; entities that are
 * not players pass through with no change and no message.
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

public class JuanFernandezIslandsSetProcedure {
	/**
	 * Needs only the acting entity. A null entity returns at once. A non-player entity changes
	 * nothing, because hasEntityInInventory returns false for it, so _flag is never set.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _result = false;
			{
				// Shared by both passes. It stays false until a base flag has been taken, then
				// turns true. Once true, it blocks every remaining colour check and enables the
				// grant at the top of the next pass.
				boolean _flag = false;
				_result = false;
				// First pass consumes one base flag, second pass hands out the new flag
				for (int index0 = 0; index0 < 2; index0++) {
					// True only on the second pass, after the first pass consumed a flag. The
					// grant sits before the colour checks so it runs exactly once, and every check
					// after it is then skipped by its !_flag guard.
					if (_flag) {
						if (entity instanceof Player _player) {
							// Builds the reward stack from a fresh FLAG_OF_JUAN_FERNANDEZ_ISLANDS
							// ItemStack and passes 1 to m_41764_ before handing it over.
							ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_JUAN_FERNANDEZ_ISLANDS.get())).m_41777_();
							_setstack.m_41764_(1);
							// Forge's helper puts the stack into the player's inventory and drops
							// it near the player if it does not fit, so a full inventory does not
							// lose the reward.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// The colours are tested in this fixed order, white first and purple last, and
					// the first one present wins. Example: a player holding one red and two blue
					// flags loses the red one, because red is tested before blue, and keeps both
					// blue flags.
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate matches a stack when its m_41720_() result is the same
							// object as the template's, so any stack of that kind qualifies
							// whatever its other data. 1 is passed as the amount, so three grey
							// flags become two.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// Ends the first pass as soon as one flag is taken. The later checks would
						// fail their !_flag guard anyway, but they would still each build a
						// template stack.
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
					if (!_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						_flag = true;
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						continue;
					}
				}
				// Records whether a flag was consumed. If the first pass found none, the second
				// pass repeats all sixteen lookups, finds none again, and _flag stays false.
				_result = _flag;
			}
			if (!(_result)) {
				// The message goes only to a Player, and only when the m_5776_() check on the
				// player's world returns false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns true when the entity is a player holding an item that ItemStack.m_41656_ considers
	 * equal to the template. Any non-player entity returns false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Searches three of the inventory's stack lists, f_35974_, f_35975_ and f_35976_, in
			// that order. Wrapping them in one immutable list lets a single nested loop cover all
			// three.
			List<NonNullList<ItemStack>> combinedList = ImmutableList.of(inv.f_35974_, inv.f_35975_,
					inv.f_35976_);
			for (List<ItemStack> list : combinedList) {
				// Stacks for which m_41619_() is true are skipped before the comparison. The first
				// match returns true at once, so the rest of the inventory is not scanned.
				for (ItemStack mainstack : list)
					if (!mainstack.m_41619_() && ItemStack.m_41656_(mainstack, stack))
						return true;
			}
			return false;
		}
		// Reached for any entity that is not a Player. This makes execute send no message and give
		// nothing to such entities.
		return false;
	}
}
