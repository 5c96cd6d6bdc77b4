/*
 * Converts one base flag of any of sixteen plain colours, taken from a player's inventory, into a
 * single Flag of Calabria. execute loops exactly twice over one shared boolean. The first pass
 * walks the colours in a fixed order, asks hasEntityInInventory whether each is present, and
 * removes one flag of the first colour found. The second pass hands over the finished flag only
 * when that removal took place. If there is no base flag at all, a chat message reports it
 * instead.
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
 * Stateless; each call depends only on the inventory of the entity passed in.
 */
public class CalabriaSetProcedure {
	/**
	 * Returns at once for a null entity, and does nothing for a non-player because the presence
	 * check fails for it. Example: a player with 1 white flag and 5 blue flags matches white on
	 * the first check. The white flag is removed, the blue checks are skipped, and pass two gives
	 * one Flag of Calabria, leaving 5 blue flags and the new flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records whether a base flag was removed. Once true, it blocks every later colour check
		// and enables the grant on the following pass, which caps each call at one flag taken and
		// one given.
		boolean isBaseFlagInIngredients = false;
		isBaseFlagInIngredients = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the checks so the grant runs only in the pass after the removal.
			// Placing it after them would grant once in each pass, giving two flags for one base
			// flag.
			if (isBaseFlagInIngredients == true) {
				if (entity instanceof Player) {
					// A new finished-flag stack is built on each grant, and m_41764_ is called on
					// it with 1.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CALABRIA.get())).m_41777_();
					_setstack.m_41764_(1);
					// Forge's giveItemToPlayer inserts the stack and drops whatever does not fit
					// near the player.
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
			}
			// The fixed colour order runs from white through purple, and the first colour present
			// is the one consumed. The removal predicate matches stacks whose m_41720_ result is
			// identical to the probe's, and it is given a count of 1.
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				// Reached only when the presence check succeeded, which needs a Player, so
				// non-players never set the boolean.
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
			// Last colour in the order; a player with none of the sixteen base flags still has the
			// boolean false here.
			if (isBaseFlagInIngredients == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
				}
				isBaseFlagInIngredients = true;
			}
		}
		// The second pass sees the same inventory and finds nothing either, so false here means
		// nothing was removed and nothing was granted.
		if (isBaseFlagInIngredients == false) {
			// The message is sent only when m_5776_ on the player's level returns false; the
			// leading section-sign code formats the text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks three inventory compartments and stops at the first stack that is not m_41619_ and
	 * matches the probe by ItemStack.m_41656_. The probe is used only for comparison.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Wraps the three NonNullList fields so one nested loop covers them. The m_39730_
			// slots that the removal call also touches are not part of this scan.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stackInSlot : list) {
					if (!stackInSlot.m_41619_() && ItemStack.m_41656_(stackInSlot, itemStack)) {
						return true;
					}
				}
			}
		}
		// Reached by non-player entities and by players holding no matching stack.
		return false;
	}
}
