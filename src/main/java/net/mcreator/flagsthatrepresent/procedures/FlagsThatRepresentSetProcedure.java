/*
 * Takes one base colour flag from a player and gives back one FLAG_OF_FLAGS_THAT_REPRESENT item. A
 * two-iteration loop shares a single boolean. On the first iteration, hasEntityInInventory is
 * asked about sixteen colours in turn and one item of the first colour present is taken. On the
 * second iteration, the set flag is handed over if that boolean was set. A player with no colour
 * flag gets a chat message, and nothing is exchanged.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class FlagsThatRepresentSetProcedure {
	/**
	 * Null returns immediately. A non-player entity never passes hasEntityInInventory, so for it
	 * the method changes nothing and sends nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records whether a base flag has been taken. Once true, it blocks every later colour test
		// and enables the hand-out on the following iteration.
		boolean flag = false;
		flag = false;
		// first pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Putting this test first makes the reward wait for the iteration after the take.
			// Example with a red flag held: iteration 0 skips this block, the red check takes one
			// red flag and sets flag; iteration 1 gives one set flag and every check is skipped. A
			// single reward needs this order, because testing after the checks would give on both
			// iterations.
			if (flag) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// White is tried first. Each later check also needs !flag, so a player holding several
			// colours is charged only for the earliest in this order, for example white over
			// purple.
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Passes a predicate that compares m_41720_ by identity with a freshly built
				// WHITE_FLAG stack, together with a count of 1.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Set only after a match, which hasEntityInInventory gives only for a Player, so a
				// true flag always means a player was involved.
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
			// The last of the sixteen checks. With no match on iteration 0, iteration 1 simply
			// runs them all again against the same inventory.
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				flag = true;
			}
		}
		// Reached with flag false only after both iterations failed to find a colour, so the
		// inventory was not touched.
		if (!(flag)) {
			// Sent only to a Player for whom m_9236_().m_5776_() returns false. In every other
			// case, nothing is reported.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's f_35974_, f_35975_ and f_35976_ lists in that order. It skips stacks for
	 * which m_41619_ is true and returns true at the first one that ItemStack.m_41656_ matches
	 * with the given stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// False for any entity that is not a Player, and for a player with no matching stack in
		// the three lists.
		return false;
	}
}
