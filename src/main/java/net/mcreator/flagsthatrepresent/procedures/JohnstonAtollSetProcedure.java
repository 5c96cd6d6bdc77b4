/*
 * Turns one plain coloured base flag from a player's inventory into a Johnston Atoll flag. execute
 * runs the same body twice around a shared BaseFlagFound value. On the first pass, sixteen colour
 * checks are tried in a fixed order, and the first colour present is removed and flips the value.
 * On the second pass, that value makes the top branch give one FLAG_OF_JOHNSTON_ATOLL and skips
 * every check. hasEntityInInventory supplies each presence test; if no colour is found, a text
 * message is produced instead.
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

public class JohnstonAtollSetProcedure {
	/**
	 * A null entity returns at once. A non-Player entity has no effect, because
	 * hasEntityInInventory returns false for it and every give, remove and message step is guarded
	 * by an instanceof Player test.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// False until a base flag has been removed. Once true, it disables every remaining colour
		// check and enables the give branch on the next pass.
		boolean BaseFlagFound = false;
		BaseFlagFound = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Sits at the top of the loop body, so it can only fire on the second pass, after a
			// flag was taken on the first. Because the loop runs exactly twice, at most one
			// finished flag is given per call.
			if (BaseFlagFound && entity instanceof Player _player) {
				// Builds a stack of the finished flag and passes 1 to m_41764_ before handing it
				// over.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_JOHNSTON_ATOLL.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper inserts the stack into the player's inventory and drops what does
				// not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour check starts with !BaseFlagFound, so only the first colour present in
			// this order is consumed. Example: a player holding a red and a blue flag loses the
			// red one, because the red check comes earlier, sets the value, and the blue check is
			// then skipped.
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Calls m_36022_ with a predicate that matches by comparing m_41720_
					// references, 1 as the count argument, and the craft container of f_36095_ as
					// the last argument.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
			// Last colour in the order. If nothing matched on the first pass, the second pass
			// repeats all sixteen checks against the unchanged inventory, and BaseFlagFound stays
			// false.
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlagFound = true;
			}
		}
		// Still false only when no colour matched on either pass, in which case nothing was
		// removed or given.
		if (!BaseFlagFound) {
			// The text goes only to a Player, and only when _player.m_9236_().m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true when the entity is a Player holding at least one stack that ItemStack.m_41656_
	 * matches against the given stack; stack sizes are not compared. Any other entity gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// Scans three lists of the Inventory in the order f_35974_, f_35975_, f_35976_.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Skips stacks for which m_41619_ is true and stops at the first match, so
					// later slots and lists are not read.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
