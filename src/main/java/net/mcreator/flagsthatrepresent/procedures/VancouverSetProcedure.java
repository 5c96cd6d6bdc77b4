/*
 * Consumes one plain base flag from a player's inventory and gives back a single Vancouver flag.
 * execute walks sixteen base flag colors in a set order, takes one item of the first color present
 * and, on the loop's second pass, gives the result. Presence is tested by hasEntityInInventory.
 * When nothing matches, the player is told by chat message instead.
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
 * Contains static code only and keeps no fields; all state lives in the local variables of one
 * execute call.
 */
public class VancouverSetProcedure {
	/**
	 * Returns early on a null entity. For a non-player entity every presence test fails, and the
	 * closing message needs a Player too, so the call has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// basedone tracks whether a base flag has been consumed, and it decides the give on the
		// second pass and whether the final message appears.
		boolean basedone = false;
		basedone = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give happens at the top of the second pass, so it only fires if the first pass
			// already removed a base flag. ItemHandlerHelper.giveItemToPlayer puts the stack into
			// the inventory or drops it beside the player if there is no space.
			if (basedone) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_VANCOUVER.get()).m_41777_();
					// Forcing the count to 1 keeps the output at one flag per call.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!basedone) {
				// The checks run from white down to purple and stop at the first color found. For
				// example, a player with grey and pink flags gives up one grey flag, because grey
				// comes earlier in the chain.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						// The removal predicate matches any stack whose m_41720_ result is
						// identical to this base flag's, and the count argument passed is 1.
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					// Only players reach this point, since hasEntityInInventory returns false for
					// other entities.
					basedone = true;
				}
			}
			// Every later check repeats this guard, so after one color is taken the rest of the
			// chain is skipped in both passes.
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
			if (!basedone) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
					basedone = true;
				}
			}
		}
		// A false basedone here means the player held none of the sixteen colors, and the second
		// pass found nothing either. The text is only sent when m_9236_().m_5776_() returns false.
		if (!basedone) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the inventory lists f_35974_, f_35975_ and f_35976_ in that order, and returns true on
	 * the first non-empty stack that ItemStack.m_41656_ matches against the probe.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three lists are referenced rather than copied, so the loops see the inventory as
			// it is at call time.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Checking for an empty stack first keeps blank slots from ever counting as a
					// match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Reached when no slot matched, or at once when entity is not a Player.
		return false;
	}
}
