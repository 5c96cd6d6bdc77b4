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

/**
 * Turns one base flag held by a player into a Dagestan flag, checking colours in a fixed order and
 * consuming the first one present.
 */
public class DagestanSetProcedure {

	/**
	 * Returns silently on a null entity. Non-player entities cannot pass the inventory checks and
	 * end without a message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flag1 = false;
		flag1 = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the searches so the flag is only given on the iteration after a base
			// flag was removed. Two passes therefore give at most one flag. giveItemToPlayer drops
			// what does not fit.
			if (flag1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DAGESTAN.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!flag1) {
				// Every later check also needs !flag1, so exactly one colour is spent, the
				// earliest in this list. Holding white and purple costs only white.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matching uses only m_41720_ of each stack. The count 1 limits removal to
						// one item even when several stacks match.
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					// Flipping this on the first pass triggers the give on the second pass and
					// blocks every remaining colour check.
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
			if (!flag1) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					flag1 = true;
				}
			}
		}
		// Only reachable with flag1 false after both passes. Since no item was taken on the first
		// pass, the second search sees the same inventory. The text goes out only when m_5776_ on
		// m_9236_ is false.
		if (!flag1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the three inventory lists in turn, skipping stacks where m_41619_ is true, and stops
	 * at the first match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack stack : list)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		// Also the result for any entity that is not a Player.
		return false;
	}
}
