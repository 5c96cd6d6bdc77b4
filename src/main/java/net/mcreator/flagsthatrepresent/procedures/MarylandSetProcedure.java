/*
 * Trades one plain coloured base flag from a player's inventory for one Maryland flag. execute
 * checks a fixed list of sixteen base flag items in order and removes a single item of the first
 * kind it finds. On the second pass of its two-step loop, it gives the player the Maryland flag.
 * hasEntityInInventory does each lookup across the main, armor and offhand slots. The local
 * baseFlag carries the result from the search pass to the reward pass and to the final check,
 * which sends a chat message when no base flag was found.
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
 * Stateless: every member is static, so all working state lives in locals of execute for the
 * length of one call.
 */
public class MarylandSetProcedure {
	/**
	 * Performs at most one trade per call: one base flag removed and one Maryland flag given. Any
	 * entity type is accepted, but only a Player is ever changed or messaged.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any lookup, so no failure message is shown either.
		if (entity == null)
			return;
		// Becomes true once a base flag has been taken. It then skips every later colour check,
		// triggers the reward on the next pass, and suppresses the failure message at the end.
		boolean baseFlag = false;
		baseFlag = false;
		// Two passes: pass 0 searches and removes, and pass 1 sees baseFlag and gives the reward.
		// Example: a player holding a red and a blue flag loses one red flag in pass 0, because
		// red is checked before blue, and receives one Maryland flag in pass 1. With no base flag
		// present, both passes find nothing and the loop ends with baseFlag still false.
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false on pass 0, so the reward can only follow a removal. On pass 1 it is
			// true only if a flag was actually taken.
			if (baseFlag) {
				if (entity instanceof Player _player) {
					// Builds a fresh stack of the Maryland flag block item and forces its count to
					// one, so exactly one flag is handed out.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MARYLAND.get()).copy();
					_setstack.setCount(1);
					// The Forge helper inserts the stack into the player's inventory and drops
					// whatever does not fit near the player. A full inventory therefore still
					// yields the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The colour checks run in a fixed priority, white first and purple last. The
			// !baseFlag guard on each one means only the first colour found is consumed, even when
			// the player holds several.
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// Removes at most one matching item (limit 1). Matching is by item
						// identity only, so any stack of this flag qualifies whatever its count or
						// tags. The crafting grid slots are passed in so they are included in the
						// removal.
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				// Records success so the remaining colour checks and the next pass's search are
				// skipped.
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
			// Purple is the last candidate. If none of the sixteen matched, baseFlag stays false
			// and pass 1 repeats the same search with the same empty result.
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				baseFlag = true;
			}
		}
		// Reached with baseFlag false only when no base flag was found or the entity is not a
		// player.
		if (!baseFlag) {
			// The message is sent only on the logical server, so a call made on both sides shows
			// it once. Passing false puts it in chat rather than the action bar, and the
			// section-sign code colours it red.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true when any non-empty slot holds the same item as stack; the count and tags of
	 * stack play no part. A non-player always yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inventory = _player.getInventory();
			// Scans the main inventory (hotbar included), then armor, then offhand. Crafting grid
			// slots are not among these lists.
			List<List<ItemStack>> _allCompartments = ImmutableList.of(_inventory.items, _inventory.armor, _inventory.offhand);
			for (List<ItemStack> _comp : _allCompartments) {
				for (ItemStack _stack : _comp) {
					// Empty slots are skipped before the comparison. isSameItem compares item type
					// only, so one matching item anywhere ends the search at once.
					if (!_stack.isEmpty() && ItemStack.isSameItem(_stack, stack))
						return true;
				}
			}
		}
		// Also reached for a player who has no item of this kind in any scanned slot.
		return false;
	}
}
