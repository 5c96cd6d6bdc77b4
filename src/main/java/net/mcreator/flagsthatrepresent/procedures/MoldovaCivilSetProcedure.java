/*
 * Trades one plain coloured flag from a player's inventory for a single FLAG_OF_MOLDOVA_CIVIL
 * flag. execute runs two passes that share the local have_base. The first pass walks sixteen
 * colour flags in a fixed order and removes one of the first colour the player holds. The second
 * pass, seeing have_base set, gives the finished flag through ItemHandlerHelper.giveItemToPlayer.
 * hasEntityInInventory answers every presence check, and if no colour matched, the player gets a
 * "No base flag found!" message instead.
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

public class MoldovaCivilSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity changes nothing and gets no message,
	 * because hasEntityInInventory returns false for it and every removal, give and message step
	 * also requires a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// have_base is the only state carried between the two passes. It turns true at most once,
		// when a base flag has been taken, and from then on every colour check below is skipped.
		boolean have_base = false;
		have_base = false;
		{
			// First pass consumes one base flag, second pass hands out the finished flag
			int _last = 2;
			// Two passes are needed because the give step sits above the search. On pass 0
			// have_base is still false, so nothing is given, and on pass 1 it reflects what pass 0
			// found. If no base was found, pass 1 simply repeats the same search.
			for (int count32 = 0; count32 < _last; count32++) {
				// Keeping this step before the search means only one flag is handed out. If it ran
				// after the search, pass 0 would give a flag right after consuming the base and
				// pass 1 would give a second one.
				if (have_base && entity instanceof Player _player) {
					// A fresh stack is built for each give and is given a count of 1, so exactly
					// one finished flag reaches the player per successful call.
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_MOLDOVA_CIVIL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (!have_base) {
					// The check order sets the priority when several colours are held. For
					// example, a player carrying both RED_FLAG and BLUE_FLAG loses the red one,
					// because red is checked sixth and blue twelfth, and once have_base is true
					// the blue check never runs.
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
							// m_36022_ receives a predicate that compares only the item, so any
							// stack of WHITE_FLAG matches regardless of its other data. It also
							// receives a count of 1, so at most one flag is taken from the
							// matching stacks.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						// have_base is set even when the removal branch above is skipped. In
						// practice both require a Player, since hasEntityInInventory is false for
						// anything else.
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
				// PURPLE_FLAG is the last resort. A player holding only purple still gets a flag,
				// but only after the fifteen earlier checks have each scanned the whole inventory
				// and failed.
				if (!have_base) {
					if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						have_base = true;
					}
				}
			}
		}
		// The message is sent only when both passes found nothing and m_5776_ of the player's
		// level returns false, so a successful trade never prints it.
		if ((have_base == false) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
	}

	/**
	 * Returns true as soon as any non-empty stack in the player's three inventory lists satisfies
	 * ItemStack.m_41656_ against the probe stack. The probe is a fresh single-item stack, so the
	 * result depends only on how m_41656_ compares the two stacks.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three lists are scanned in the order given and the scan stops at the first
			// match. A flag held in any of them therefore counts as present.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// Non-players and players with no matching stack both end here, which execute treats as
		// this colour being absent.
		return false;
	}
}
