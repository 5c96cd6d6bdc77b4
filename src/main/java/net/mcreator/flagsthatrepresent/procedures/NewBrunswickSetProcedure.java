/*
 * Consumes one plain coloured flag from a player's inventory and gives back one New Brunswick
 * flag. A loop of two passes shares a single boolean: the first pass takes the first base flag
 * found in a fixed colour order, and the second pass, seeing the boolean set, hands out the
 * finished flag. When nothing matches, neither pass changes the inventory and the player is told
 * so in chat. The private scan is false for non-players, so for them the call does nothing.
 */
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

public class NewBrunswickSetProcedure {
	/**
	 * This returns immediately for a null entity. For example, a player holding grey and lime
	 * flags loses one grey flag, because grey is checked earlier, and then receives one New
	 * Brunswick flag. A player with no base flag only gets the message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// BaseFlag links the two passes. After any colour check sets it, every remaining check in
		// both passes is skipped, so no more than one base flag is removed per call.
		boolean BaseFlag = false;
		int i = 0;
		BaseFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (i = 0; i < 2; i++) {
			// This can only hold on the second pass, since the flag starts false and is set later
			// in the first pass. That makes the reward a single item given after the base flag is
			// gone.
			if (BaseFlag) {
				if (entity instanceof Player _player) {
					// The stack comes from the registered New Brunswick flag block and is set up
					// before giveItemToPlayer. That Forge helper places it in the inventory or
					// drops it at the player when there is no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NEW_BRUNSWICK.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// White is tried first, and the order down to purple sets the priority. Each check
			// needs !BaseFlag, so a match ends the search for the rest of the call.
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The lambda matches on item identity alone, so a stack of white flags of any
					// size qualifies. The 1 is the amount handed to the inventory call.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// This is set only after the helper confirmed a player holds the item, so the
				// removal branch above has run.
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				BaseFlag = true;
			}
			if (!BaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Purple closes the search. If no colour matched, BaseFlag stays false, the second
				// pass re-runs the same unsuccessful checks, and no item is given.
				BaseFlag = true;
			}
		}
		// The chat message is sent only if nothing was taken, the entity is a Player, and the
		// level check on the player returns false.
		if (!BaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * This scans three of the player's item lists in turn and returns true at the first non-empty
	 * stack that matches the given one under the static ItemStack comparison. It returns false for
	 * non-player entities and when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			for (List<ItemStack> _comp : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _is : _comp) {
					// Empty stacks are rejected before the comparison is made.
					if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
