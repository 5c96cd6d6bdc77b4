/*
 * Turns one plain coloured flag from a player's inventory into a Czech Silesia flag, with the same
 * steps as the Cyprus procedure. execute tests sixteen colours in a fixed order and removes one
 * flag of the first colour found. On the loop's second pass it gives the Czech Silesia flag
 * through Forge's ItemHandlerHelper. hasEntityInInventory supplies every presence check, and the
 * local hasBaseFlag ties the removal, the reward and the chat message together. An entity that is
 * not a Player is left untouched.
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
 * Stateless holder for a static procedure; no fields carry over between calls.
 */
public class CzechSilesiaSetProcedure {
	/**
	 * A null entity returns at once. Worked case: a player holding a black and a pink flag misses
	 * white, light grey and grey and loses one black flag on pass one. The pink flag is never
	 * checked, and pass two grants one Czech Silesia flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true only after a removal and is never cleared. This single value gates both the
		// reward and every remaining colour check.
		boolean hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the Czech Silesia flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because hasBaseFlag starts false. On the second pass hasBaseFlag is true
			// only if the first pass took a flag, so exactly one Czech Silesia flag is given per
			// flag taken and none when nothing matched.
			if (hasBaseFlag) {
				{
					Entity _ent = entity;
					// Always true when reached, since hasBaseFlag is set only after
					// hasEntityInInventory has matched, and that needs a Player.
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CZECH_SILESIA.get()).m_41777_();
						_setstack.m_41764_(1);
						// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's
						// inventory and drops any overflow near the player, so the reward is not
						// lost when the inventory is full.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			// Colours are tried in this fixed order, white first and purple last. The !hasBaseFlag guard
			// stops the chain at the first colour held, so a player holding white and red loses
			// only the white flag. Reordering these blocks changes which flag is taken.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Always true here, because the presence check already required a Player. m_36022_
				// gets a predicate comparing each stack with a fresh white stack through m_41656_,
				// and the count 1.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				// Set from the presence check alone; the value m_36022_ returns is not read.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			// Final colour. When nothing matched before it on pass one, pass two runs the same
			// sixteen checks on the same inventory and again finds nothing.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> ItemStack.m_41656_(new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()), p), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
		}
		// hasBaseFlag is still false here only when no listed colour was found on either pass, since the
		// inventory is unchanged between them. The message is sent only when m_5776_ is false on
		// the player's level.
		if (!hasBaseFlag && entity instanceof Player _player) {
			// The §c prefix is Minecraft's formatting code for red text.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three lists in order and returns true at the first non-empty stack that m_41656_
	 * matches against the probe. It returns false for a non-Player or when no stack matches.
	 * Presence is all it tests; the count held does not matter.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _plr) {
			// ImmutableList.of joins f_35974_, f_35975_ and f_35976_ so one nested loop visits
			// each of them.
			for (List<ItemStack> l : ImmutableList.of(_plr.m_150109_().f_35974_, _plr.m_150109_().f_35975_, _plr.m_150109_().f_35976_)) {
				for (ItemStack itemstack : l) {
					// Stacks for which m_41619_ is true are skipped before the comparison.
					if (!itemstack.m_41619_()) {
						if (ItemStack.m_41656_(itemstack, stack))
							return true;
					}
				}
			}
		}
		// Reached for a non-Player, or when every stack in all three lists failed to match.
		return false;
	}
}
