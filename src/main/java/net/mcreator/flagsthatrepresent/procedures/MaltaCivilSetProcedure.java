/*
 * Turns one plain colored flag from a player's inventory into a single Malta civil flag item, or
 * tells the player that no base flag was found. execute makes two passes over a fixed list of
 * sixteen colored flags. In the first pass it finds the first color present through
 * hasEntityInInventory, removes one of it and sets the local flag. In the second pass, seeing that
 * flag set, it gives the new item. Non-player entities get no item and no message.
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
 * Holds no fields, and every value lives in local variables of the static methods, so repeated
 * calls share no state through this class.
 */
public class MaltaCivilSetProcedure {
	/**
	 * A null entity returns at once with no effect. The local flag is the only link between the
	 * two loop passes: it stays false until a base flag is removed, then drives both the reward
	 * and the skipping of every later removal.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the new flag
		{
			// Two passes are just enough. Pass 0 can only remove a base flag because flag is false
			// when it begins, and pass 1 can only give the reward because every removal check
			// skips once flag is true. If nothing was found, pass 1 simply repeats the same failed
			// search.
			int _repeatCount4 = 2;
			for (int _repeatIndex4 = 0; _repeatIndex4 < _repeatCount4; _repeatIndex4++) {
				// This check sits before the removal checks so the reward comes on the pass after
				// the removal. Placed after them, it would fire in pass 0 and again in pass 1,
				// giving two flags for one base flag.
				if (flag == true) {
					if (entity instanceof Player _player) {
						// A fresh stack with its count forced to 1, so exactly one item is handed
						// out per successful call.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MALTA_CIVIL.get()).m_41777_();
						_setstack.m_41764_(1);
						// Forge's giveItemToPlayer inserts the stack into the player's inventory
						// and drops whatever does not fit near the player, so a full inventory
						// does not lose the reward.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Colors are tried in a fixed priority order from white down to purple, and each
				// block runs only while flag is still false, so at most one base flag is removed
				// per call. Example: a player holding red and blue flags loses one red, since red
				// is checked sixth and blue twelfth.
				if (flag == false) {
					// hasEntityInInventory only reports presence; the removal below is a separate
					// call on the inventory.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate given to m_36022_ compares only the item reference, so
							// any stack of white flags matches whatever its count, and the limit
							// of 1 caps the removal at a single item.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// Once presence is confirmed, flag is set; every later color block in this
						// pass and the whole search in pass 1 are then skipped.
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
				// Purple is the last fallback; if it is absent too, flag stays false through both
				// passes.
				if (flag == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						flag = true;
					}
				}
			}
		}
		// flag is still false here only when the player held none of the sixteen colors, or when
		// the entity is not a player at all.
		if (flag == false) {
			// The message goes only to a Player, and only when m_5776_ on the player's level
			// returns false, so the side where that check is true stays silent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty slot whose stack ItemStack.m_41656_ matches against the
	 * given stack. Non-players, and inventories with no match, return false. The stack argument is
	 * only compared, never changed.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// Three slot lists are searched in order: f_35974_, then f_35975_, then f_35976_. A
			// match in any of them counts as presence.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> slots : compartments) {
				for (ItemStack itemstack : slots) {
					// Empty stacks are skipped before the comparison, so an empty slot can never
					// count as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}
}
