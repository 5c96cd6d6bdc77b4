/*
 * Turns one plain coloured flag held by a player into one flag of Sakha. The two-pass loop in
 * execute first looks through sixteen coloured flags in a set order and removes one item of the
 * first one present, recording this in a local boolean. The second pass reads that boolean and
 * gives the Sakha flag. When the search comes up empty, a chat message is shown and the inventory
 * is left untouched. The private helper only reads the inventory; all removal and giving happens
 * in execute.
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

public class SakhaSetProcedure {
	/**
	 * A null entity ends the call. Other non-Player entities fall through harmlessly, because the
	 * helper reports nothing held and each action is guarded by a Player check.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This holds whether a base flag has been spent. It only ever moves from false to true,
		// which limits each call to one removed base flag and one given Sakha flag.
		boolean found = false;
		found = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step comes before the colour checks, so during the first pass this is still
			// false and nothing is given. A base flag removed in the first pass therefore leads to
			// the Sakha flag on the second pass.
			if ((found) && entity instanceof Player) {
				// Each payout is a newly built Sakha flag stack, copied with m_41777_ and passed
				// through m_41764_(1) before it goes to ItemHandlerHelper.giveItemToPlayer, which
				// drops any part that cannot fit.
				ItemStack s = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SAKHA.get()).m_41777_();
				s.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), s);
			}
			if (!found) {
				// The order of these blocks sets priority: white is checked first and purple last.
				// For example, a player holding grey and purple flags loses one grey flag, because
				// grey is reached first and the purple check is then skipped.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The removal predicate matches any slot whose m_41720_ equals that of a fresh
					// stack of this same flag, and 1 is given as the amount argument.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
			if (!found) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					found = true;
				}
			}
		}
		// This runs only if no colour matched in either pass. The m_5776_ test on m_9236_ keeps
		// the message to one side of the game, and the text is sent through m_5661_ with false as
		// its second argument.
		if ((!found) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Walks the lists f_35974_, f_35975_ and f_35976_ one after another. It stops at the first
	 * stack that is not m_41619_ and satisfies ItemStack.m_41656_ with the requested stack, and it
	 * only reports presence, not quantity. Any entity that is not a Player gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			ImmutableList<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> items : compartments)
				for (ItemStack itemstack : items)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		return false;
	}
}
