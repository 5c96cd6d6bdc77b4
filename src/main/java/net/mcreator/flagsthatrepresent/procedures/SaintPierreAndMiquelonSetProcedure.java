/*
 * Turns one plain coloured flag from a player's inventory into one Saint Pierre and Miquelon flag.
 * execute checks sixteen base colours in a fixed priority order, asking hasEntityInInventory about
 * each one. The first hit gets a single m_36022_ call with the literal 1 and sets
 * primaryColorPresent, which skips every later colour check. That boolean is the only state
 * carried between the two loop passes, and it alone decides whether the finished flag is handed
 * out on the second pass. If no base is found, a chat message goes to the player when the level's
 * m_5776_ check is false.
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
 * Has no fields or instances, so each call to the static execute starts from scratch with only the
 * acting entity.
 */
public class SaintPierreAndMiquelonSetProcedure {
	/**
	 * A null entity returns before any inventory work. A non-player entity also ends with no
	 * effect, because hasEntityInInventory reports false for it and the closing message requires a
	 * Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Once a base flag has matched, nothing sets this back to false, so at most one base is
		// taken per call.
		boolean primaryColorPresent = false;
		primaryColorPresent = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This reward block comes before the colour checks, so it cannot fire on the same pass
			// that finds the base. With exactly two passes it runs at most once, on the second
			// pass. Example: a player holds red and blue. Pass 0 fails white through brown,
			// matches red and skips blue, and pass 1 gives one finished flag.
			if (primaryColorPresent) {
				if (entity instanceof Player _player) {
					// Forge's ItemHandlerHelper.giveItemToPlayer puts the stack into the player's
					// inventory and drops whatever does not fit near the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PIERRE_AND_MIQUELON.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!primaryColorPresent) {
				// White is checked first. The order of these sixteen blocks is the priority, so
				// when several bases are held, the earliest colour in the list is the one used.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate compares the two m_41720_ results by reference, so any
						// stack holding the same item matches whatever else it carries. The 1 is
						// the single base flag taken, and the last argument comes from the
						// player's f_36095_ field.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// hasEntityInInventory only returns true for a Player, so reaching this line
					// means the m_36022_ call above has already run.
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				// Reached only when no white flag matched on this pass. Each later block follows
				// the same check, take and mark pattern.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
			// Purple is the last fallback. If it is also missing, the flag stays false, and pass 1
			// repeats all sixteen lookups with the same result because nothing was changed.
			if (!primaryColorPresent) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					primaryColorPresent = true;
				}
			}
		}
		// Runs only when neither pass found a base. The text starts with the §c formatting prefix,
		// and it is sent only when the player's level reports false from m_5776_.
		if (!primaryColorPresent && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Reads the lists f_35974_, f_35975_ and f_35976_ in that order. It returns true at the first
	 * stack that is not m_41619_ and passes ItemStack.m_41656_ against the probe, and false for
	 * non-players or when nothing matches. The caller builds a fresh single-item probe for every
	 * colour.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// ImmutableList.of holds references to the three inventory lists, so the loop reads
			// their slots directly without changing them.
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _slots : _allInventories) {
				for (ItemStack _stk : _slots) {
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
