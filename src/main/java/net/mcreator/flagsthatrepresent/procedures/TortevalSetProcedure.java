/*
 * Turns one plain base flag from a player's inventory into one Torteval flag. execute makes two
 * passes over a fixed list of sixteen base colours, from white first to purple last, and both
 * passes share the local foundBaseFlag. The first pass removes one item of the first colour
 * present and sets the flag. The second pass sees the flag set and gives the result item. If no
 * base flag is present, the inventory is left alone and a red chat message is shown instead;
 * entities that are not players get neither an item nor a message.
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
 * Holds no fields; all working state lives in locals of execute.
 */
public class TortevalSetProcedure {
	/**
	 * A null entity returns at once. Example: a player holding two red flags and one white flag
	 * loses the white one, because white is checked first. That player gets one Torteval flag and
	 * keeps both red flags.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once a base flag has been taken. It decides whether the later colours are
		// skipped and whether the reward is given.
		boolean foundBaseFlag = false;
		{
			// _setval is the constant false here, so this block only leaves foundBaseFlag false
			// before the loop starts.
			boolean _setval = false;
			if (_setval) {
				foundBaseFlag = (true);
			} else {
				foundBaseFlag = (false);
			}
		}
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This runs at the top of each pass, before the colour checks, so the reward arrives
			// on the pass after the removal. Because foundBaseFlag is already true then, every
			// colour check in that pass is skipped and no second base flag is taken.
			if (foundBaseFlag == true && entity instanceof Player _player) {
				// Builds a fresh stack of the result block's item and forces its count to one, so
				// exactly one flag is given per call.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TORTEVAL.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer inserts the stack into the player's inventory and drops
				// whatever does not fit into the world near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour block runs only while nothing has been taken yet. The order of these
			// blocks is therefore the priority order, and at most one base flag is removed per
			// call.
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					// The predicate compares items with ==, and the limit argument of 1 caps the
					// removal at a single white flag even when the player holds a full stack.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// This is reached only after the presence check succeeded, and that check
						// is false for any entity that is not a Player, so the flag is set only
						// when a removal was attempted.
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			// Light grey is tried only when white was absent. The same pattern repeats for each
			// colour down to purple.
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
			// Purple is the last colour tried. If it is also absent, foundBaseFlag stays false
			// through both passes.
			if (foundBaseFlag == false) {
				if (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						boolean _setval = true;
						if (_setval) {
							foundBaseFlag = (true);
						} else {
							foundBaseFlag = (false);
						}
					}
				}
			}
		}
		// Still false only when neither pass found any of the sixteen colours, so the inventory is
		// unchanged at this point.
		if (foundBaseFlag == false) {
			// The m_5776_ test keeps the message to the non-client side of the player's level. The
			// leading §c formatting code shows the text in red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), (false));
		}
	}

	/**
	 * Returns true on the first non-empty stack that ItemStack.m_41656_ matches against the probe
	 * stack. execute builds a new probe stack for every colour it checks.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Any entity that is not a Player falls straight through to false, which is why execute
		// never removes or gives anything for such entities.
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// ImmutableList.of only groups the player's three inventory lists so that one nested
			// loop can scan them in turn.
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_))
				for (ItemStack itemstack : list)
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
		}
		// Also the result when every slot is empty or no stack matches.
		return false;
	}
}
