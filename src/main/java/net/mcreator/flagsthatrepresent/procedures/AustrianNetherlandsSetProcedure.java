/*
 * Consumes one plain colored flag from a player and gives back a Flag of Austrian Netherlands. The
 * public execute method runs a two-pass loop. The first pass removes the first base flag found
 * among sixteen colors, in fixed order, and sets mainflag. The second pass sees mainflag and gives
 * the finished flag. hasEntityInInventory tests whether a color is present before anything is
 * removed. When no color is found, only a chat message results.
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
 * The class has no instance state. Everything lives in the local variables of the static execute
 * call.
 */
public class AustrianNetherlandsSetProcedure {
	/**
	 * A null entity exits immediately. For any entity that is not a Player, every action is
	 * guarded by a Player check and the helper returns false, so the call has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// mainflag links the passes. It is false until a base flag is removed, and true
		// afterwards, which both stops further removals and lets the reward be given.
		boolean mainflag = false;
		mainflag = false;
		// The first pass consumes one base flag; the second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this check precedes the removals, the pass that consumes a base flag cannot
			// also give the reward. The reward comes one pass later, so at most one finished flag
			// is given per call.
			if (mainflag == true) {
				if (entity instanceof Player _player) {
					// The finished flag stack is created, set with 1 through m_41764_, and handed
					// to Forge's ItemHandlerHelper.giveItemToPlayer.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIAN_NETHERLANDS.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Each of the sixteen color blocks only acts while mainflag is false. This makes the
			// list a first-match priority order, from white at the top to purple at the bottom.
			if (mainflag == true) {
			} else {
				// The presence check uses the helper, and the removal just below uses a separate
				// predicate. The two are tied together only by naming the same flag block.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The predicate compares item identity through m_41720_. Then 1 is passed as
					// the amount to remove, with a value read from the player's f_36095_ as the
					// last argument.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					// Once true, all later color checks in this pass and the whole next pass skip
					// their removal branch.
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				// Example: holding grey and red flags, the player loses one grey flag, since grey
				// is checked before black, brown and red. The red flags stay.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
			// Purple is checked last. A miss here in the first pass means the second pass reruns
			// the same checks on an inventory that nothing has changed, with the same result.
			if (mainflag == true) {
			} else {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					mainflag = true;
				}
			}
		}
		// A false mainflag after both passes means no color matched. The inventory is left as it
		// was, and the player is told.
		if (mainflag == true) {
		} else {
			// The message is sent only to a Player whose level returns false from m_5776_, and
			// false is passed to m_5661_.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Walks three inventory lists in order and returns true as soon as a non-empty stack passes
	 * ItemStack.m_41656_ against the given stack. It returns false for non-players and when
	 * nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// An ImmutableList of the three inventory lists lets one nested loop cover them all.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstack : compartment) {
					// The emptiness test runs first, so blank slots are never compared and never
					// count as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
