/*
 * Swaps the first plain coloured flag found in a player's inventory for one green Catalonia
 * Estelada flag, or warns the player in chat when there is none. The execute method walks through
 * sixteen colours in a fixed priority order and asks the private scanner whether each one is
 * present. It removes one item of the first colour found and records this in a boolean. A loop of
 * two passes uses that boolean so the green flag is handed out only in the pass after the removal.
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
 * Procedure that runs the potential crafting recipe of a flag derived from a basic flag: the first basic flag found is consumed and the green Catalonia Estelada flag is given in exchange.
 */
public class CataloniaEsteladaGreenSetProcedure {
	/**
	 * A null entity returns before any work is done; entities that are not players run through
	 * both passes without effect, because every check needs a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records success; it survives from pass 0 into pass 1 and, after the loop, chooses
		// between the silent success path and the failure message.
		boolean BaseFlag = false;
		BaseFlag = false;
		// Two passes are needed because the reward block is checked before the colour checks.
		// Example with only a cyan flag held: pass 0 fails white through green, removes one cyan
		// and sets the flag; pass 1 gives the green Estelada.
		for (int index0 = 0; index0 < 2; index0++) {
			// Never true during the pass that removes the base flag, so exactly one reward is
			// given per successful call.
			if (BaseFlag) {
				if (entity instanceof Player _player) {
					// Copies a new green Estelada stack and forces its count to 1 before giving it
					// to the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_GREEN.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// First and highest-priority colour: a player holding white and any other colour
			// always loses the white one.
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// Matches on item type alone and caps removal at 1, so a stack of five
							// white flags drops to four.
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					// Short-circuits the remaining colours in this pass and triggers the reward in
					// the next one.
					BaseFlag = true;
				}
			}
			// The remaining colours each repeat this guarded pattern in order, so only one base
			// flag is consumed per call even when several colours are held.
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
			if (!BaseFlag) {
				// Final colour in the priority list; purple is used only when all fifteen earlier
				// colours are missing.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _playerHasItem) {
						{
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_playerHasItem.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
					}
					BaseFlag = true;
				}
			}
		}
		// True here only if no colour matched in either pass, so nothing changed in the inventory.
		if (!BaseFlag) {
			// The message goes only to players, and only when their level is not the client side;
			// the leading formatting code colours the chat text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether the player holds at least one stack of the probe's item, stopping at the
	 * first hit; it always answers false for entities that are not players.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Bundles three inventory lists so that one nested loop checks them all in the same
			// pass.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> itemList : allInventories) {
				for (ItemStack itemstack : itemList) {
					// Ignores empty stacks, then relies on the static stack comparison against the
					// probe to decide a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Also the result for non-players, which is why no flag is removed or given to them.
		return false;
	}
}
