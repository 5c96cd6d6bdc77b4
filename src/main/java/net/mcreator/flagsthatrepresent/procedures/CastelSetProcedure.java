/*
 * Swaps one plain coloured flag held by a player for one Castel flag. execute loops twice over a
 * fixed list of sixteen base-flag colours. In the first loop, hasEntityInInventory finds the
 * earliest colour the player holds; one item of it is removed and the local flag is raised. The
 * second loop reads that flag and hands over the Castel flag. A player holding no base flag is
 * sent a chat message, and for an entity that is not a player nothing happens.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class CastelSetProcedure {
	/**
	 * A null entity returns immediately. Colours are tried in a fixed order: white, light grey,
	 * grey, black, brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta,
	 * purple. Only the first one present is spent. Example: a player holding three red flags and
	 * one white flag loses one white, since white is tried first. The reds stay, and the second
	 * loop gives one Castel flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Raised once a base flag has been spent. From then on every removal check is skipped, and
		// the give step runs in the following loop.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this give step sits above the removal checks, it is skipped in the loop
			// where flag is first raised. Only the second loop hands out the Castel flag, which is
			// why the loop count is two. If the inventory is full,
			// ItemHandlerHelper.giveItemToPlayer drops the rest near the player.
			if (flag == true && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CASTEL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Every colour check is gated on flag being false, and each hands hasEntityInInventory
			// a fresh stack of its colour. On a hit, one removal call is made with a predicate and
			// the argument 1, so a single item leaves even a larger stack.
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					// The match uses == on the m_41720_ results of the two stacks, so the item
					// alone decides which stacks qualify.
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				// hasEntityInInventory returns false for anything that is not a Player, so flag is
				// raised here only for players, after their item has been removed.
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				// Purple is tried last. If it is also absent, flag remains false in both loops and
				// no Castel flag is given.
				flag = true;
			}
		}
		// flag can only still be false here when no base flag was found in either loop. A
		// completed exchange never reaches the message.
		if (flag == false) {
			// The message goes only to a Player whose level's m_5776_ check is false. Other
			// entities receive nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three compartment lists of the player's inventory in sequence and returns true at the
	 * first stack that ItemStack.m_41656_ accepts against itemstack. Entities that are not players
	 * return false without scanning.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Stacks for which m_41619_ is true are passed over before the comparison.
					if (stack.m_41619_())
						continue;
					if (ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Reached for non-players, and for players whose three compartments contain no match.
		return false;
	}
}
