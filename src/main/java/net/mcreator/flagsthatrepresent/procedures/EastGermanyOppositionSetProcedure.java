/*
 * Turns one plain base flag from a player's inventory into the finished East Germany Opposition
 * flag. The single entry point scans a fixed list of plain colour flags in priority order and
 * removes one stack item of the first colour found. It then gives the player one finished flag.
 * The private helper answers each "does the player hold this colour?" question, and the local
 * BaseCheck flag carries the result from the consuming pass into the giving pass. If no colour is
 * found, the player is sent a chat message instead and nothing is given.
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

public class EastGermanyOppositionSetProcedure {
	/**
	 * Null input returns at once. A non-Player entity also ends with no effect, because the helper
	 * reports false for it and both the reward and the message need a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// BaseCheck becomes true once a base flag has been taken. It blocks every later colour
		// check and enables the reward on the next pass.
		boolean BaseCheck = false;
		BaseCheck = false;
		{
			// First pass consumes one base flag, second pass hands out the finished flag.
			int _index = 0;
			// The loop runs exactly twice. Example: a player holding a red flag runs pass 0, where
			// the reward is skipped and the red flag is removed, then pass 1, where the reward is
			// given and every colour check is skipped.
			while (_index < 2) {
				// This reward check comes before the colour checks. In pass 0 it therefore still
				// sees false and gives nothing. If it were moved after them, pass 0 would give a
				// flag and pass 1 would give a second one.
				if (BaseCheck && entity instanceof Player _player) {
					// Builds a stack of the finished flag with its count set to one. Forge's
					// giveItemToPlayer inserts it into the player's inventory and drops any part
					// that does not fit near the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_EAST_GERMANY_OPPOSITION.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The colours are tried in the order written: white, light grey, grey, black,
				// brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta,
				// purple. With red and blue flags both held, only red is used, since red comes
				// first.
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches inventory stacks by item identity. The count
						// argument of 1 limits the inventory call to a single item, so a stack of
						// five white flags is left with four.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Set even when the entity is not a Player. In practice that branch is
					// unreachable here, because the helper already returned false for non-players.
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				if (!(BaseCheck == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					BaseCheck = true;
				}
				// After the increment to 2 the loop exits. Any flag that was going to be given has
				// been given by then.
				_index++;
			}
		}
		// BaseCheck is still false only when neither pass found any listed colour. The level-side
		// check keeps the message to the non-client side.
		if ((BaseCheck == false) && entity instanceof Player _plr && !_plr.m_9236_().m_5776_())
			_plr.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Looks for any stack matching the probe's item. Only a Player can match; every other entity
	 * yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Walks three of the inventory's stack lists in turn, viewed together through an
			// immutable list.
			List<NonNullList<ItemStack>> combinedInventory = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (NonNullList<ItemStack> nnlist : combinedInventory) {
				for (ItemStack itemstack : nnlist) {
					// Empty slots are skipped. The first slot that passes ItemStack's static
					// comparison against the probe returns true at once, without scanning further.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
