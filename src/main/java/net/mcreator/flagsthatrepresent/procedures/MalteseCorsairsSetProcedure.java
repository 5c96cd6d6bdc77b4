/*
 * Swaps one plain colored base flag held by a player for one FLAG_OF_MALTESE_CORSAIRS item, or
 * tells the player that no base flag was found. execute runs a two-pass loop around the local
 * baseflag. In the first pass it checks sixteen color flags in a fixed order with
 * hasEntityInInventory, and on the first hit it calls m_36022_ on the player's inventory for that
 * item with a count of 1, then sets baseflag. In the second pass baseflag is already set, so it
 * hands over the result through ItemHandlerHelper.giveItemToPlayer. A non-Player entity fails
 * every inventory check and gets neither an item nor a message.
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
 * Holds no fields, so all state lives in the locals of execute and separate calls share nothing.
 */
public class MalteseCorsairsSetProcedure {

	/**
	 * Example: a player holds black and red flags but no white, light grey or grey. Pass one
	 * misses the first three colors, matches black, calls m_36022_ for black and sets baseflag, so
	 * red is never checked. Pass two then gives one finished flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// baseflag records whether a base flag was taken. It carries across both loop iterations
		// and decides both whether the result is given and whether the closing message is sent.
		boolean baseflag = false;

		baseflag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This give check sits before the searches, so the pass that sets baseflag does not
			// also give; the give happens on the next iteration. Iteration 0 always starts with
			// baseflag false, so only iteration 1 can give and at most one result item is handed
			// out. With a single iteration nothing would ever be given.
			if (baseflag == true) {
				if (entity instanceof Player _player) {
					// The stack passed to giveItemToPlayer has m_41764_(1) applied first. That
					// Forge helper puts the stack into the player's inventory, or drops it near
					// the player if it does not fit.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MALTESE_CORSAIRS.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (baseflag == false) {
				// Each later color check is guarded by baseflag, so only the first color found in
				// this order is used, even when several are held. If nothing matches in pass one,
				// pass two repeats the same search over the unchanged inventory with the same
				// result.
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches slots whose m_41720_ result is the same reference
						// as the probe stack's, and 1 is passed as the count.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					// Reached only after hasEntityInInventory returned true, which requires a
					// Player. This is also what skips every remaining color and turns the next
					// iteration into the give step.
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
			if (baseflag == false) {
				if (MalteseCorsairsSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					baseflag = true;
				}
			}
		}
		// baseflag is still false here only when no color matched in either pass. The message goes
		// only to a Player, and only when m_9236_().m_5776_() is false.
		if (baseflag == false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Stops and returns true at the first slot, across the three slot lists f_35974_, f_35975_ and
	 * f_35976_, whose stack has m_41619_ false and passes ItemStack.m_41656_ against the probe
	 * stack. A non-Player entity, or a player with no such slot, gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack slotstack : compartment) {
					if (!slotstack.m_41619_() && ItemStack.m_41656_(slotstack, itemstack))
						return true;
				}
			}
		}
		// Also covers an empty inventory, because every slot is skipped by the m_41619_ test or
		// fails the comparison.
		return false;
	}
}
