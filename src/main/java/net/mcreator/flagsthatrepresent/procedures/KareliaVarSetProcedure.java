/*
 * Exchanges one plain coloured flag from a player's inventory for one Karelia variant flag
 * (FLAG_OF_KARELIA_VAR). execute loops twice over a fixed chain of sixteen base-flag checks. In
 * each check, hasEntityInInventory looks for the flag, and a hit removes one matching item and
 * sets the local hasBaseFlag. That local is the only state: the first pass sets it, and the second
 * pass reads it to grant the result. If nothing is found in either pass, a chat message is sent
 * instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Static methods only and no fields; each call to execute works on its own local flag, with
 * nothing carried over.
 */
public class KareliaVarSetProcedure {
	/**
	 * Walks the player's three Inventory item lists one after another and returns true on the
	 * first occupied slot that ItemStack.m_41656_ matches against stack. The probe stack is never
	 * modified. Non-players always get false, as does a player with no match, so execute can never
	 * set hasBaseFlag for a non-player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			Inventory entityInventory = _plr.m_150109_();
			List<ItemStack> mainInventory = entityInventory.f_35974_;
			for (ItemStack itemStack : mainInventory) {
				// Empty slots are skipped, so the comparison only ever sees occupied stacks.
				if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack))
					return true;
			}
			// Searched only after the first list has no match; a match here is still treated as
			// held and gets spent.
			List<ItemStack> armorInventory = entityInventory.f_35975_;
			for (ItemStack itemStack : armorInventory) {
				if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack))
					return true;
			}
			List<ItemStack> offHandInventory = entityInventory.f_35976_;
			for (ItemStack itemStack : offHandInventory) {
				if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack))
					return true;
			}
		}
		return false;
	}

	/**
	 * Any entity is accepted, but only a Player is changed or messaged; null returns immediately.
	 * Example: a player whose only base flag is a single cyan flag fails the eleven checks before
	 * cyan, loses the cyan flag at its check, then receives one variant flag on the second pass
	 * with no message. With no base flag at all, both passes run all sixteen checks against an
	 * unchanged inventory, and the message follows.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// First pass consumes one base flag, second pass hands out the result
			for (int index0 = 0; index0 < 2; index0++) {
				// This only runs on the second pass. During the first pass hasBaseFlag is still
				// false when this check runs, so the result is granted only after a base flag is
				// taken, and once per call. A third pass would grant a second result for the same
				// single consumed flag.
				if (hasBaseFlag && entity instanceof Player _player) {
					// A new one-item stack is built for each grant;
					// ItemHandlerHelper.giveItemToPlayer inserts it and drops any part that does
					// not fit near the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KARELIA_VAR.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Every later check is skipped once hasBaseFlag is true, so the chain spends
				// exactly one base flag in fixed order: white, light grey, grey, black, brown, red
				// and on to purple. A player holding both white and red loses only the white one.
				// Reordering these blocks changes which flag is spent.
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Detection used m_41656_, while removal matches stacks whose m_41720_ is
						// the same reference as the probe's, with a count argument of 1; both use
						// the same flag item.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Assigned outside the Player test, yet the detection above only succeeds for
					// players, so this follows a removal call in practice.
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				// The remaining blocks differ only in the flag item; to add a base flag, insert
				// another block of this shape at the position matching its priority.
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				// Purple is the last flag tried. When this fails in the first pass, the second
				// pass repeats every check with the same outcome, and hasBaseFlag stays false.
				if ((!hasBaseFlag) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag is false here only if neither pass found any listed base flag. Entities that
		// are not players never receive this message.
		if ((!hasBaseFlag) && entity instanceof Player _player) {
			// The message is sent only when the m_5776_ check on the player's level returns false;
			// otherwise the call ends with no feedback.
			if (!_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
			}
		}
	}
}
