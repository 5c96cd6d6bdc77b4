/*
 * Turns one plain coloured flag from a player's inventory into a single FLAG_OF_SUDAN item.
 * execute runs a loop of two passes that share one boolean recording whether a base flag was
 * taken. The first pass tries sixteen colours in a fixed order. For each one it asks
 * hasEntityInInventory whether the player holds that colour, and it removes one flag of the first
 * match. The second pass gives the finished flag, or sends a chat message when nothing was found;
 * the helper only reads the inventory lists and never changes them.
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

public class SudanSetProcedure {
	/**
	 * The entity must be a Player to have any effect. For any other entity, hasEntityInInventory
	 * returns false, so nothing is removed or given and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared by both passes. It stays false until a colour matches, and on the second pass it
		// decides whether the finished flag is given or the colour search simply runs again.
		boolean baseFlagChosen = false;
		baseFlagChosen = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This never runs on the first pass, because the flag starts false. On the second pass
			// it runs only if a colour was removed, so each call gives at most one finished flag.
			// Example: a player holding one red flag loses it in pass 0 and gets one FLAG_OF_SUDAN
			// in pass 1.
			if (baseFlagChosen) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SUDAN.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper delivers the new stack to the player, rather than
					// the code writing into a slot itself.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tried in priority order, white first and purple last. Every check also
			// requires !baseFlagChosen, so after one match all later colours are skipped. Example:
			// holding both a white and a blue flag, only the white one is consumed.
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removal picks stacks with this predicate, which compares the m_41720_
					// results with ==, and passes 1 as the count. The presence test just before
					// used ItemStack.m_41656_ instead.
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				// This line is reached only when hasEntityInInventory found the colour, which it
				// does only for a Player. So the removal above has always run before the flag is
				// set.
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
			// Purple is the last colour tried. If it also misses, the first pass ends with nothing
			// taken, and the second pass repeats the same sixteen checks.
			if (!baseFlagChosen && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					Predicate<ItemStack> _sp = (p) -> _setstack.m_41720_() == p.m_41720_();
					((Player) entity).m_150109_().m_36022_(_sp, 1, ((Player) entity).f_36095_.m_39730_());
				}
				baseFlagChosen = true;
			}
		}
		// The flag is still false here only when neither pass matched any colour. The message also
		// needs the m_5776_ test on the player's level to return false, and non-player entities
		// never receive it.
		if (!baseFlagChosen && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack in the player's three inventory lists that passes
	 * ItemStack.m_41656_ against the given stack. It returns false for non-players or when nothing
	 * matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// ImmutableList.of groups f_35974_, f_35975_ and f_35976_ so that one nested loop
			// searches them in that order.
			for (List<ItemStack> iss : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack is : iss) {
					// Stacks for which m_41619_ is true are skipped before the comparison, and the
					// first hit ends the whole search.
					if (!is.m_41619_() && ItemStack.m_41656_(is, stack))
						return true;
				}
			}
		}
		// This is also reached for any entity that is not a Player, which is why execute leaves
		// such entities untouched.
		return false;
	}
}
