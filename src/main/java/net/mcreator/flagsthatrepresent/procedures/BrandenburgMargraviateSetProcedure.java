/*
 * Turns one plain coloured flag from a player's inventory into a Brandenburg Margraviate flag.
 * execute runs a two-pass loop that shares one boolean: the first pass searches sixteen base
 * colours in a fixed order, removes one item of the first colour found and sets the boolean; the
 * second pass sees it set and gives one finished flag. hasEntityInInventory is the only inventory
 * check used by each colour test. If both passes find nothing, the player gets a chat message and
 * the inventory is untouched.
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

public class BrandenburgMargraviateSetProcedure {
	/**
	 * A null entity returns at once; a non-player entity gets through, but every inventory check
	 * fails for it, so nothing is removed, given or said.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The only state shared between the two passes. It stays false until a base flag is
		// consumed; once true it stops any further removal and makes the next pass hand out the
		// result.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			{
				// False on the first pass, because the flag starts false, so nothing is given
				// before a base flag has been taken; on the second pass it is true only if the
				// first pass removed something.
				boolean _condition = hasBaseFlag == true;
				if (_condition && entity instanceof Player _player) {
					// Since only the second pass can see the flag set, at most one finished flag
					// is produced per call.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BRANDENBURG_MARGRAVIATE.get())).m_41777_();
					_setstack.m_41764_(1);
					// ItemHandlerHelper.giveItemToPlayer puts the stack into the inventory or
					// drops it at the player when there is no room, so the grant is not lost on a
					// full inventory.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tested in a fixed order, white first and purple last, and each test is
			// guarded by the flag, so only the first colour present is spent. Example: holding one
			// red and one blue flag, red is checked earlier, so the red one is removed and the
			// blue one kept.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Items match by identity of their m_41720_ item, and the count argument of 1
				// limits the removal to a single item, so a stack of 5 white flags is left with 4.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				// Set right after removal so that every later colour check in this pass fails on
				// its first condition.
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			// Same pattern as above; the guard makes this test reachable only when none of the
			// eight earlier colours was found.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
			// Last colour in the order. If it also misses, the second pass repeats all sixteen
			// checks on an unchanged inventory and finds nothing again.
			if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				hasBaseFlag = true;
			}
		}
		// Reached with the flag false only when no base colour was found in either pass. The
		// message is skipped when the level's m_5776_ check is true.
		if (hasBaseFlag == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any non-empty stack in the player's inventory matches the given stack under
	 * ItemStack.m_41656_; non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player _player))
			return false;

		Inventory _inv = _player.m_150109_();
		// Three separate lists of the inventory are scanned in this order; a base flag held in any
		// of them counts.
		List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);

		for (List<ItemStack> _inventory : _allInventories) {
			for (ItemStack _stack : _inventory) {
				// Empty stacks are skipped before comparing; the scan stops at the first match, so
				// the stack size does not matter.
				if (!_stack.m_41619_() && ItemStack.m_41656_(_stack, itemstack)) {
					return true;
				}
			}
		}

		// No list held a match, so the calling colour test is skipped.
		return false;
	}
}
