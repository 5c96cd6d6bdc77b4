/*
 * Trades one plain colored flag from a player's inventory for one Kansas banner. execute checks a
 * fixed list of sixteen colors with hasEntityInInventory, removes one flag of the first color
 * found, and records that in the local hasBaseFlag. A second pass of the loop then gives the
 * banner through Forge's ItemHandlerHelper. When no color is found, nothing is removed or given,
 * and the player gets a "No base flag found!" chat message instead. Entities that are not players
 * never pass the inventory check, so for them the call changes nothing and sends no message.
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

public class KansasBannerSetProcedure {
	/**
	 * A null entity returns at once, before any inventory is read. Otherwise the outcome depends
	 * only on the inventory at call time and on hasBaseFlag, which the color checks write and
	 * which the give step and the final message read.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag is the only state carried between the two loop passes. It stays false until
		// one color check succeeds, and once it is true nothing resets it, so the give step and
		// the final message both read the result of pass one.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// first pass consumes one base flag, second pass hands out the Kansas banner
			for(int index0 = 0; index0 < 2; index0++) {
				// The give step sits before the checks in the loop body. On pass one it is skipped
				// because hasBaseFlag is still false, and on pass two it runs only if pass one
				// took a flag. Trace with one orange flag: pass one skips the give, misses white
				// through red, takes orange and sets the flag. Pass two gives one banner, and
				// every check is then skipped by its guard. The net effect is one orange flag out
				// and one banner in.
				if (hasBaseFlag && entity instanceof Player _player) {
					  // Forge's giveItemToPlayer puts the stack into the player's inventory and
					  // drops any part that does not fit near the player, so a full inventory
					  // still yields the banner.
					  ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KANSAS_BANNER.get()).m_41777_();
						_setstack.m_41764_(1);
						
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					 } 
				// The checks run in a fixed priority order from white to purple, and each is
				// guarded by !hasBaseFlag, so at most one flag is taken per call. Example: a player
				// holding both a red and a blue flag loses only the red one, because red is
				// checked first.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// hasEntityInInventory returns true only for a Player, so this pattern match
					// always succeeds once the check above has passed. The same holds in every
					// color block below.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						int _amount = 1;
						// The lambda tests each slot by comparing its item with the flag's item,
						// so removal is aimed at the same flag type the presence check just found.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					// Setting the flag here does two jobs: every later color in this pass fails
					// its !hasBaseFlag guard, and the next pass runs the give step.
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				// Purple has the lowest priority. It is taken only when none of the fifteen colors
				// above was found.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						int _amount = 1;
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
		}
		// This is reached after both passes. The flag is still false only when none of the sixteen
		// colors was present, and in that case pass two repeated all sixteen checks against the
		// unchanged inventory and also found none.
		if (!hasBaseFlag) {
			// The message goes only to a Player, and only when the level call returns false.
			// Nothing was removed or given on this path.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three slot lists of the player's inventory in order. It returns true at the first
	 * non-empty stack that ItemStack.m_41656_ accepts against the given stack, which serves only
	 * as a template for the comparison.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// Grouping the three lists lets one nested loop cover them all. Because the first
			// match returns early, lists after the matching one are not read.
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> _inventory : _allInventories)
				for (ItemStack stackiterator : _inventory)
					if (!stackiterator.m_41619_() && ItemStack.m_41656_(stackiterator, itemstack))
						return true;
		}
		// Returns false for any entity that is not a player, and for a player with no matching
		// non-empty stack. Empty slots are skipped before any comparison.
		return false;
	}
}
