/*
 * Exchanges one plain colored flag from a player's inventory for one FLAG_OF_SAINT_PETER_GG item.
 * execute checks sixteen color flags in a fixed order through hasEntityInInventory, clears one of
 * the first color found, and marks that in the local baseflag. The loop's second pass then reads
 * baseflag and hands out the set flag, while a failed search ends with a chat message to the
 * player. Nothing happens for entities that are not players.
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

/**
 * Stateless; all work happens inside execute against the given entity's inventory.
 */
public class SaintPeterGGSetProcedure {
	/**
	 * Accepts any Entity, yet only a Player is ever searched, charged a base flag or rewarded.
	 */
	public static void execute(Entity entity) {
		// Null input returns immediately and sends no message.
		if (entity == null)
			return;
		// baseflag links the two passes of the loop: it turns true once a base flag is charged and
		// never returns to false within the call.
		boolean baseflag = false;
		baseflag = false;
		// first pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this check precedes the color checks, pass 0 never gives anything, and pass
			// 1 gives exactly one set flag only if pass 0 charged a base flag.
			if (baseflag == true) {
				if (entity instanceof Player _player) {
					// m_41777_ copies the new stack and m_41764_ fixes its count at 1;
					// giveItemToPlayer then inserts it into the inventory, dropping it near the
					// player when full.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_GG.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Each color block runs only while baseflag is false, so the earliest color in this
			// order wins. Example: holding grey and green flags, white and light grey miss, grey
			// matches and one grey is cleared, green is skipped, and pass 1 gives one Saint Peter
			// GG flag while green remains.
			if (baseflag == false) {
				// Since hasEntityInInventory answers false for non-players, only a Player can ever
				// set baseflag.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						// The predicate compares m_41720_ of each stack with that of a fresh white
						// flag stack; m_36022_ receives it along with count 1 and m_39730_ of the
						// player's f_36095_.
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Set after the clear call so no further color is charged in this pass or the
					// next.
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			// Purple closes the order; if no color matched in pass 0, pass 1 repeats all sixteen
			// checks on the same inventory.
			if (baseflag == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
		}
		// Still false here only if neither pass found any of the sixteen colors, meaning nothing
		// was taken or given.
		if (baseflag == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Tells whether a player holds a stack matching itemstack; execute calls it up to sixteen
	 * times per pass, once for each color.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr0) {
			Inventory _inv = _plr0.m_150109_();
			// Walks f_35974_, f_35975_ and f_35976_ in order, returning true at the first stack
			// that is not m_41619_ and that ItemStack.m_41656_ matches with itemstack.
			for (List<ItemStack> _content : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack _stk : _content)
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack))
						return true;
		}
		// Returned for any non-player entity, or when none of the three lists held a match.
		return false;
	}
}
