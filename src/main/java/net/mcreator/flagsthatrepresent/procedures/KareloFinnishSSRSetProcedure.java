/*
 * Takes one of sixteen colour flags from a player's inventory and gives back one
 * FLAG_OF_KARELO_FINNISH_SSR item, or sends a chat message when none of those flags is held.
 * execute runs a two-pass loop around one local boolean. In the first pass, colour checks run in a
 * fixed order: each asks hasEntityInInventory whether that flag is present, and on a hit removes
 * it and sets hasBaseFlag, which turns off every later check. In the second pass, hasBaseFlag
 * being set triggers the hand-out through Forge's ItemHandlerHelper. The helper never matches an
 * entity that is not a Player, so for such entities nothing is removed, given or reported.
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

/**
 * Holds no state; all the work happens in the static execute and its private inventory helper.
 */
public class KareloFinnishSSRSetProcedure {
	/**
	 * Works only through side effects on the entity's inventory or chat. A null entity returns at
	 * once with no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag is the only state carried from one loop pass to the next. Once true it never
		// resets: it disables every colour check and enables the hand-out at the top of the
		// following pass.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// first pass consumes one base flag, second pass hands out the new flag
			for (int _index = 0; _index < 2; _index++) {
				// The hand-out must come before the colour checks. In pass 0 hasBaseFlag is still
				// false, so only pass 1 gives anything. If this block moved below the checks, a
				// flag found in pass 0 would be handed out in pass 0 and again in pass 1, giving
				// two items for one consumed flag.
				if (hasBaseFlag) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KARELO_FINNISH_SSR.get()).m_41777_();
						_setstack.m_41764_(1);
						// Forge's helper inserts the stack into the player's inventory and drops
						// whatever does not fit near the player, so a full inventory does not lose
						// the new flag.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The checks run white, light grey, grey, black, brown, red, orange, yellow, lime,
				// green, cyan, blue, light blue, pink, magenta, purple, and each is skipped once
				// hasBaseFlag is true, so at most one flag is consumed per call. Example: a player
				// holding red and blue flags misses white through brown, matches red and loses one
				// red, and the blue check never runs.
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
								// The predicate accepts any stack whose item is the same object as
								// the white flag's item, and 1 is passed along with it so that a
								// single flag is taken even from a larger stack.
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// Set only after the removal call, so every remaining check in this pass
						// and the next is skipped.
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					// Purple is the last fallback. If it is also absent, hasBaseFlag stays false
					// through pass 0, and pass 1 repeats all sixteen lookups on the unchanged
					// inventory with the same empty result.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
			}
		}
		// Only reached with hasBaseFlag false when no colour flag was found in either pass; in
		// that case nothing was removed or given.
		if (!hasBaseFlag) {
			// The message needs both a Player and a passing check on the player's level, so a call
			// where that level check fails ends silently even with no flag found.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three of the player's inventory lists in order and returns true at the first non-empty
	 * stack that the comparison with itemstack accepts. It returns false for any entity that is
	 * not a Player, and false when no slot matches. The itemstack argument is built fresh by each
	 * caller and used only for comparison.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player) {
			Inventory inventory = ((Player) entity).m_150109_();
			// Wrapping the three lists in one immutable list lets a single nested loop walk them
			// in a fixed order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstackiterator : compartment) {
					// Empty slots are skipped before comparing, so an empty stack can never count
					// as a match.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
