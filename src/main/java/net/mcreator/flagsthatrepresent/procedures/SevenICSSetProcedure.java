/*
 * Exchanges one plain coloured flag held by a player for one SEVEN_ICS_FLAG block item, or sends a
 * red chat warning when the player holds none. execute checks sixteen base colours in a fixed
 * priority order through hasEntityInInventory. A local boolean carries the result from the first
 * loop pass, which takes a base flag, to the second, which gives the set flag. If that boolean is
 * still false after the loop, the warning is shown. Entities that are not players, and null, cause
 * no change.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no state of its own. Each execute call works only on the entity passed in.
 */
public class SevenICSSetProcedure {
	/**
	 * Every effect, whether taking, giving or messaging, requires the entity to match Player, so
	 * other entity types pass through silently.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// check is true once a base flag has been taken. It carries that fact into the second pass
		// and into the final message test.
		boolean check = false;
		check = false;
		// first pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this give block is above the sixteen consume tests, the pass that sets check
			// cannot give in the same iteration. The two-iteration loop exists so that the
			// following pass delivers exactly one SEVEN_ICS_FLAG.
			if (check == true) {
				if (entity instanceof Player _player) {
					// The stack comes from the registered SEVEN_ICS_FLAG block, with m_41777_ and
					// m_41764_(1) applied, so the amount handed out is one per call.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.SEVEN_ICS_FLAG.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's giveItemToPlayer adds the stack to the inventory and drops whatever
					// does not fit near the player, so the reward is not lost when the inventory
					// is full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// This is the first of sixteen guarded tests. Because every test also requires check
			// == false, the earliest colour the player holds is the only one consumed, even when
			// several colours are present.
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					// This stack is just a template for the predicate below, which matches slots
					// whose m_41720_ is the same reference as the probe's. The value 1 and
					// f_36095_.m_39730_() are passed along with that predicate.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				// This line runs only when hasEntityInInventory returned true, which requires a
				// Player, so non-players never get check set.
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			// Example: with only yellow and red flags held, the tests for white through brown
			// fail, red matches here and one red is taken. Yellow is never tested because check is
			// now true, and the next pass gives one SEVEN_ICS_FLAG.
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
			// This is the final test in the chain. A player without any of the sixteen colours
			// reaches the end of both passes with check still false.
			if (check == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				check = true;
			}
		}
		// Reached with check false only when neither pass took or gave anything.
		if (check == false) {
			// The warning is skipped when the level's m_5776_ result is true. Its §c prefix is the
			// Minecraft formatting code that colours the chat text red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any slot in three of the player's inventory lists matches the probe stack.
	 * execute uses the result to decide whether to take that colour.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		// The three lists are flattened into one stream and scanned until the first match. A slot
		// matches when m_41619_ is false and ItemStack.m_41656_ accepts the pair of stacks.
		if (_ent instanceof Player _player)
			return _ent != null && ImmutableList.of(_player.m_150109_().f_35974_, _player.m_150109_().f_35975_, _player.m_150109_().f_35976_).stream().flatMap(List::stream)
					.anyMatch(itemstack -> !itemstack.m_41619_() && ItemStack.m_41656_(itemstack, (stack)));
		// Every entity that is not a Player, including null, returns false.
		return false;
	}
}
