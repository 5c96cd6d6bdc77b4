/*
 * Exchanges one base colour flag taken from a player's inventory for one Fenlands flag. execute
 * loops twice through a fixed order of sixteen colour checks. The first pass calls
 * hasEntityInInventory per colour until one succeeds, then removes a single item of that colour,
 * and the second pass gives the Fenlands flag. The boolean hasBaseFlag links the two passes and
 * decides whether the red "No base flag found!" chat line is sent afterwards. Entities that are
 * not players are never matched, charged or rewarded.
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

public class FenlandsSetProcedure {
	public static void execute(Entity entity) {
		// With no entity there is nothing to check or reward, so the method returns before any
		// message.
		if (entity == null)
			return;
		// hasBaseFlag switches from false to true at most once per call and never switches back.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// The loop count must stay at 2. Pass one finds and takes a base flag, pass two gives the
		// reward. Since hasBaseFlag stays true once set, any extra pass would give another
		// Fenlands flag without taking another base flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass because hasBaseFlag starts false. It runs once, on the
			// second pass, after a successful find.
			if (hasBaseFlag) {
				if (entity instanceof Player _player) {
					// The fresh stack is copied and its count fixed at 1, so the player receives
					// one Fenlands flag per successful trade.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FENLANDS.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper inserts into the player inventory and drops any
					// leftover near the player, so the reward is not lost when the inventory is
					// full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Only the first colour present in this order is taken, because each later check is
			// guarded by !hasBaseFlag. Example: a player holding both light grey and purple flags
			// loses one light grey flag and keeps every purple one.
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					{
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The lambda matches on the item alone and the limit is 1, so one flag
							// is removed however many the player carries. Example: 3 grey flags
							// become 2.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					// hasBaseFlag only becomes true after a successful inventory check, which
					// hasEntityInInventory gives only for a Player, so the guarded removal above
					// has always run for that player.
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
			// Red is sixth in the order, so a red flag is used only when white, both greys, black
			// and brown are all absent.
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
					// After this last check on the second pass, a successful trade has already
					// given its reward, and a failed one leaves hasBaseFlag false for the message
					// below.
					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag is still false only if every colour check failed on both passes. Example: an
		// empty inventory runs 16 checks per pass, 32 in all, and nothing is taken or given.
		if (!hasBaseFlag) { // if no base flag was found
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three of the player's inventory lists in the order given below and returns true on the
	 * first stack that passes both tests against the given stack. A non-Player entity returns
	 * false immediately.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// The compartment order fixes only which list is searched first. A hit in any of the
			// three counts the same.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stack : compartment) {
					// The second test compares the slot stack with the given stack only after the
					// first test on the slot passes. Returning inside the loop means extra
					// matching slots are never visited.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Reached by non-Player entities and by players with no match in any compartment.
		return false;
	}
}
