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
 * Converts one base flag from a player's inventory into a Czechia flag, trying the colours in a
 * fixed priority order.
 */
public class CzechiaSetProcedure {

	/**
	 * A null entity returns with no effect and no message. A non-player entity never matches a
	 * base flag, so it falls through to the end and gets no message either.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flag1 = false;
		flag1 = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This give step sits before the searches, so it only fires on the pass after a base
			// flag was taken. That yields at most one finished flag per call. giveItemToPlayer
			// drops the stack at the player if it cannot be inserted.
			if (flag1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CZECHIA.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!flag1) {
				// Each colour check is guarded by !flag1, so only the first colour found in this
				// order is consumed. For example, with both red and blue flags held, only red is
				// taken. Reordering these blocks changes which colour is spent.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _entity) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate compares m_41720_ of both stacks, so any stack giving the
						// same value matches regardless of other stack data. The count argument 1
						// removes a single flag.
						_entity.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _entity.f_36095_.m_39730_());
					}
					// Setting this before the loop ends is what makes the next pass hand out the
					// finished flag and skip all further searches.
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
		// Reached with flag1 false only when both passes found no base flag. Nothing was removed
		// in the first pass, so the second pass repeats the same result. The message is sent only
		// when m_5776_ of the player's m_9236_ returns false.
		if (!flag1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the three inventory lists in order and returns on the first non-empty stack that
	 * m_41656_ accepts against the given stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack stack : list)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		// Non-player entities always land here.
		return false;
	}
}
