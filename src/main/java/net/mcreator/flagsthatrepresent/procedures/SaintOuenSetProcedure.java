/*
 * Exchanges one plain colored flag from a player's inventory for one FLAG_OF_SAINT_OUEN item.
 * execute walks sixteen color flags in a fixed order and tests each with hasEntityInInventory. It
 * asks the inventory to clear one of the first color present and records that in the local
 * baseflag. A second pass of the same loop sees baseflag set and gives the new flag; if no color
 * was found, the player gets a chat message instead. Entities that are not players are left
 * unchanged and get no message.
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
 * Holds no state; each call to execute works only on the inventory of the entity it is given.
 */
public class SaintOuenSetProcedure {
	/**
	 * Any Entity may be passed, but only a Player can be searched, charged a base flag or
	 * rewarded.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call at once, with no message.
		if (entity == null)
			return;
		// baseflag is the only state carried between the two loop passes: false until a base flag
		// has been charged, then true for the rest of the call.
		boolean baseflag = false;
		baseflag = false;
		// first pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This gift check sits before the color checks, so in pass 0 it always sees false, and
			// in pass 1 it sees true only when pass 0 charged a flag; that order delays the reward
			// until after the charge and limits it to one.
			if (baseflag == true) {
				if (entity instanceof Player _player) {
					// The stack is copied with m_41777_ and its count set to 1 via m_41764_ before
					// giveItemToPlayer, which puts it in the inventory or drops it at the player
					// if there is no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_OUEN.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every color block is gated on baseflag being false, so the first color present in
			// this order is the one charged. Example: holding red and blue flags, white through
			// brown miss, red matches and one red is cleared, the blue block is skipped, and pass
			// 1 gives one Saint Ouen flag while the blue stays.
			if (baseflag == false) {
				// hasEntityInInventory returns false for any non-player, so baseflag can only
				// become true for a Player.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						// The predicate matches any stack whose m_41720_ equals that of a fresh
						// white flag stack; 1 is the count passed to m_36022_, together with
						// m_39730_ of the player's f_36095_.
						ItemStack _ist = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						(_player.m_150109_()).m_36022_(p -> _ist.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Set only after the clear call, which makes every later color check in this
					// pass, and all of the next pass, skip charging.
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
			// Purple is the last color tried; when nothing matched by here, pass 1 runs the same
			// sixteen checks again against the same inventory.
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
		// baseflag is still false only when neither pass found any of the sixteen colors, so no
		// flag was taken and none was given.
		if (baseflag == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether a player holds a stack matching itemstack; execute calls it once per color
	 * check, up to sixteen times in one pass.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr0) {
			Inventory _inv = _plr0.m_150109_();
			// Searches the three lists f_35974_, f_35975_ and f_35976_ in that order and returns
			// on the first stack that is not m_41619_ and that ItemStack.m_41656_ matches against
			// itemstack.
			for (List<ItemStack> _content : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack _stk : _content)
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack))
						return true;
		}
		// Reached for non-player entities, or when no stack in any of the three lists matched.
		return false;
	}
}
