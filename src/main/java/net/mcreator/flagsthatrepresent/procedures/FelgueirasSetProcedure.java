/*
 * Trades one plain coloured flag from a player's inventory for one Felgueiras flag. execute runs
 * the same sixteen colour checks twice. On the first pass it uses hasEntityInInventory to find the
 * first colour the player holds and takes one of it, and on the second pass it hands over the
 * reward. The local hasBaseFlag carries the result between the passes and into the final check,
 * which sends a red chat message when no colour was found. An entity that is not a Player gets
 * neither a trade nor a message.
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

public class FelgueirasSetProcedure {
	public static void execute(Entity entity) {
		// A null entity ends the call at once, so no message is sent either.
		if (entity == null)
			return;
		// hasBaseFlag is the only state the passes share: false means nothing has been taken yet,
		// and true means one base flag was taken and the reward is due.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// Exactly two passes: the first looks for a base flag and sets hasBaseFlag, the second
		// hands out the reward. hasBaseFlag is never reset, so a third pass would give a second
		// Felgueiras flag for the one base flag taken.
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass hasBaseFlag is still false, so this only runs on the second pass,
			// and only if a base flag was found.
			if (hasBaseFlag) {
				if (entity instanceof Player _player) {
					// The reward stack is set to a count of exactly 1, so each trade yields one
					// Felgueiras flag.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FELGUEIRAS.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper puts the stack into the player's inventory and drops whatever
					// does not fit near the player, so a full inventory still gets the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tried in the order written, and every later check is skipped once
			// hasBaseFlag is true, so only the first colour found is taken. Example: holding both
			// red and blue flags, one red flag goes and the blue ones stay.
			if (!hasBaseFlag) {
				// The new stack only carries the item to compare against, and hasEntityInInventory
				// stops at the first slot that matches it, so the number of flags the player holds
				// makes no difference to the result.
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The removal predicate compares only the item and is capped at 1, so
							// exactly one flag leaves the inventory even from a full stack, and
							// other stack data is not compared. Example: a player with 16 white
							// flags is left with 15.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					// Setting the flag here does two things: it stops the colours below from being
					// checked on this pass, and it arms the reward block at the top of the second
					// pass.
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					// Purple is the last colour tried. A player holding only purple flags fails
					// all fifteen earlier checks before one purple flag is taken.
					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag is still false here only when all sixteen checks failed on both passes,
		// which is 32 inventory scans with no hit. Nothing was taken or given in that case.
		if (!hasBaseFlag) { // if no base flag was found
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as a stack in any of three of the player's inventory lists passes both
	 * tests against the given stack, scanning the lists in the order built below. Any entity that
	 * is not a Player gets false without a scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stack : compartment) {
					// Each slot's own stack is tested first and compared with the given stack only
					// if that test passes. The first hit ends the whole search.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Also reached when a Player has no matching stack in any of the three lists.
		return false;
	}
}
