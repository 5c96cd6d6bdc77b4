/*
 * Turns one plain coloured flag from a player's inventory into one Montreal flag. execute looks
 * for base flags in a fixed colour order, white first and purple last, and takes the first colour
 * found. For that colour it makes a predicate-based inventory call with a limit of 1, and on its
 * second loop pass it gives the player a FLAG_OF_MONTREAL stack through Forge's ItemHandlerHelper.
 * The private hasEntityInInventory check decides whether each colour is present. When no colour
 * matches, execute changes nothing in the inventory and sends the player a chat message instead.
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
 * Holds only static members, so callers use execute directly with the entity whose inventory is to
 * be searched.
 */
public class MontrealSetProcedure {
	/**
	 * Does nothing for a null entity. For a non-null entity that is not a Player, every presence
	 * check returns false and no message is sent, so the call has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag is the only state carried between the two loop passes: false means no colour
		// has been taken yet, and true means one has been and the reward is due.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the Montreal flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This block sits above the colour checks, so it cannot fire on the pass that sets the
			// flag; it fires only on the second pass, which gives one reward per call. If it were
			// moved below the checks, pass one would set the flag and pay out, and pass two would
			// pay out again, giving two flags.
			if ((hasBaseFlag) && (entity instanceof Player _player)) {
				// The new stack goes through m_41777_ and m_41764_(1) before Forge's
				// giveItemToPlayer, which inserts it into the player's inventory and drops
				// whatever does not fit near the player.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MONTREAL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour block is guarded by !hasBaseFlag, so the first colour found wins and
			// every later block is skipped. Example: with red and blue flags but none from white
			// through brown, only red's block runs and blue's is skipped.
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))))) {
				// The predicate compares the m_41720_ of a fresh WHITE_FLAG stack with each slot's
				// by reference, the limit is 1, and the last argument comes from the player's
				// f_36095_. Presence was judged separately by hasEntityInInventory using
				// ItemStack.m_41656_.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// This line is reached for players only, because hasEntityInInventory returns
				// false for any other entity.
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			// Purple is checked last, so it is taken only when none of the fifteen colours above
			// it is present.
			if ((!(hasBaseFlag)) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
		}
		// hasBaseFlag is still false here only when both passes found no colour. The second pass
		// repeats the same searches on an inventory that this method has not touched, so it fails
		// too.
		if (!(hasBaseFlag)) {
			// The message is sent only when the player's m_9236_().m_5776_() is false; otherwise a
			// failed search ends silently.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns true as soon as one stack that m_41619_ does not flag, in any of the player's three
	 * compartments, matches itemstack under ItemStack.m_41656_.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Wrapping the three lists lets one nested loop walk them. The order, f_35974_ then
			// f_35975_ then f_35976_, changes only which match is seen first, not the result.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// This is the result for any entity that is not a Player, and for a player with no match
		// in any compartment.
		return false;
	}
}
