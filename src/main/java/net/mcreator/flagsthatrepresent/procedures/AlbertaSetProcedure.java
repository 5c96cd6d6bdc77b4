/*
 * Turns one plain coloured base flag from a player's inventory into one Flag of Alberta. The base
 * flags are tried in a fixed colour order, and only the first colour found is used. On the first
 * pass of a two-pass loop, one matching item is removed and the local hasflag is set. The second
 * pass sees hasflag and gives the finished flag, so removal always comes before the reward. If no
 * base flag is found, the player gets a red chat message instead, sent only on the server side.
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
 * Has only static members and no fields, so each call to execute is independent and keeps no state
 * between calls.
 */
public class AlbertaSetProcedure {
	/**
	 * Needs a Player to do anything: for any other entity every inventory check returns false,
	 * nothing is removed or given, and the final message is skipped because it also needs a
	 * Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This is the only state linking the two passes: it is false until a base flag has been
		// taken, and then it stays true for the rest of the call.
		boolean hasflag = false;
		hasflag = false;
		// First pass consumes one plain base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This check comes before the removal chain in the loop body, so a flag taken on pass
			// 0 is paid out only on pass 1. Exactly one finished flag is given per successful
			// call. If it were moved below the chain, pass 0 would pay out as well and the player
			// would get two flags.
			if (hasflag && entity instanceof Player _player) {
				// The result is a stack of exactly one Flag of Alberta, whatever count the new
				// stack starts with.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_ALBERTA.get())).m_41777_();
				_setstack.m_41764_(1);
				// The Forge helper puts the stack into the player's inventory and drops what does
				// not fit near the player, so a full inventory still gets the reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The colour order decides which base flag is spent. For example, a player holding
			// both red and white flags loses a white one, because white is checked first and
			// setting hasflag makes every later block skip.
			if (!hasflag) {
				// The presence check comes before the removal, so a colour the player lacks costs
				// nothing and the chain moves on to the next colour.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// Removes at most one item whose Item is the same object as the white
						// flag's, from the inventory and the player's own crafting grid. The match
						// is by Item only, so stack data such as names is ignored.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Setting hasflag even when entity is not a Player cannot happen in practice,
					// because hasEntityInInventory only returns true for players.
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			// The blocks below this one are reached only when none of the earlier colours were
			// present.
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
			// Purple is the 16th and last colour tried, so it is spent only when all 15 earlier
			// colours are absent.
			if (!hasflag) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasflag = true;
				}
			}
		}
		// If pass 0 found nothing, pass 1 searched the same unchanged inventory again and also
		// found nothing, so hasflag still false here means no base flag of any colour exists.
		if (!hasflag) {
			// The client-side check keeps the message from being sent twice when the procedure
			// runs on both sides.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the main inventory, armour and offhand lists in turn and returns true at the first
	 * non-empty stack that ItemStack's comparison reports as matching the probe. An empty
	 * inventory or a non-player entity gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The player's crafting grid is not among these three lists, even though the removal
			// call also reaches into it.
			for (List<ItemStack> _lst : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack _stk : _lst)
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack))
						return true;
		}
		return false;
	}
}
