/*
 * Replaces one base-colour flag held by a player with a single FLAG_OF_FORMENTERA. execute loops
 * twice over shared local state in Done. On the first pass it tries sixteen base flags in a set
 * order, and for the first one hasEntityInInventory reports, it gives the inventory call a
 * matching predicate and a count of 1, then sets Done. The second pass finds Done set and gives
 * the new flag. When nothing matches, Done remains false and a chat message is sent; non-player
 * entities see no change.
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

public class FormenteraSetProcedure {
	/**
	 * A null entity returns immediately; other non-player entities pass through every branch doing
	 * nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Done marks a matched base flag. It skips the later colour checks in the same pass and
		// makes the following pass give the reward.
		boolean Done = false;
		Done = false;
		{
			// First pass consumes one base flag, second pass hands out the finished flag
			for (int index0 = 0; index0 < 2; index0++) {
				// Because this block precedes the search, the give happens only on the pass after
				// Done was set, and the bound of 2 allows exactly one give. Example: with black
				// and pink flags held, white, light grey and grey fail, black matches on pass 0,
				// pink is never checked, and pass 1 gives one FLAG_OF_FORMENTERA.
				if (Done) {
					if (entity instanceof Player _player) {
						// The stack is built from FLAG_OF_FORMENTERA, passed through m_41777_, and
						// then 1 is handed to m_41764_.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FORMENTERA.get()).m_41777_();
						_setstack.m_41764_(1);
						// ItemHandlerHelper.giveItemToPlayer drops any part that does not fit, so
						// the flag is not lost on a full inventory.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Every colour branch checks !Done first, so one pass matches at most one flag;
				// earlier colours win, and white beats all the others.
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						// The predicate matches by == on m_41720_ results, with 1 as the count and
						// the third argument taken from f_36095_.
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						// Only a Player gets here, since hasEntityInInventory returns false for
						// anything else.
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
				if (!Done) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						Done = true;
					}
				}
			}
		}
		// Done is false here only if neither pass found any of the sixteen flags; pass 1 repeats
		// the pass 0 search, so it cannot turn a miss into a match.
		if (!Done) {
			// The message goes out only when m_9236_().m_5776_() is false for the player's level.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three lists f_35974_, f_35975_ and f_35976_ and returns true on the first stack
	 * that passes the check; non-player entities always get false. The probe stack exists only for
	 * this comparison.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_,
					inventory.f_35975_,
					inventory.f_35976_);

			for (List<ItemStack> list : allInventories) {
				for (ItemStack inventoryStack : list) {
					// Slots where m_41619_ is true are skipped, and ItemStack.m_41656_ then
					// compares the slot stack with the probe.
					if (!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
