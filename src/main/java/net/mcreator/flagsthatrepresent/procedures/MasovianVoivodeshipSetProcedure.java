/*
 * Exchanges a single plain coloured base flag held by a player for one Masovian Voivodeship flag.
 * execute tries sixteen base flag items in a fixed order, takes one item of the first kind
 * present, and then, on the second round of a two-round loop, gives the new flag. The helper
 * hasEntityInInventory answers each presence check by scanning the main, armor and offhand lists.
 * A single local, baseFlag, links the search round, the reward round and the closing check, which
 * sends a chat warning to a player when no base flag was available.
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
 * All members are static and no fields exist, so each call to execute starts from a clean state.
 */
public class MasovianVoivodeshipSetProcedure {
	/**
	 * Removes at most one base flag and gives at most one Masovian Voivodeship flag per call.
	 * Entities that are not players fall through every branch with no effect.
	 */
	public static void execute(Entity entity) {
		// Guards against a null entity before any inventory access; the method then ends silently.
		if (entity == null)
			return;
		// Starts false and flips to true only when a base flag is removed. From then on, it blocks
		// further removals, enables the reward and prevents the warning.
		boolean baseFlag = false;
		baseFlag = false;
		// Round 0 can only search and remove, while round 1 can only reward, since the reward
		// check runs before the searches in each round. Example: with yellow and pink flags in the
		// inventory, round 0 takes one yellow (yellow precedes pink), and round 1 hands over one
		// Masovian Voivodeship flag. With no base flag, both rounds search and remove nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			// False throughout round 0, which guarantees the removal happens before the gift.
			if (baseFlag) {
				if (entity instanceof Player _player) {
					// A new single-item stack of the Masovian Voivodeship flag block; setting the
					// count to one keeps the exchange one-for-one.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MASOVIAN_VOIVODESHIP.get()).copy();
					_setstack.setCount(1);
					// Forge's helper puts the stack into the player's inventory and drops any part
					// that does not fit beside the player, so the exchange completes even with no
					// free slot.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// White is tried first. Every check is guarded by !baseFlag, so after one colour is
			// consumed the rest are passed over.
			if (!baseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// The predicate compares only the item, so one flag of this colour is
						// removed regardless of its tags, with the count limit of 1 capping the
						// removal. The player's crafting slots are supplied as an extra container
						// for the removal.
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				// Marks the exchange as paid, which short-circuits every later colour in this
				// round and the whole search in the next.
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
			// Cyan is checked only after the ten earlier colours were all absent from the scanned
			// slots.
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
			// Purple is the final fallback. When it is also missing, baseFlag remains false into
			// round 1, whose repeated search finds nothing new.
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
		// Entered only if no base flag was consumed, which includes every non-player entity.
		if (!baseFlag) {
			// The isClientSide check restricts the warning to the server side, so it is not shown
			// twice. False sends it to chat instead of the action bar, and the section-sign prefix
			// makes the text red.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether the player carries at least one item of the same type as stack; the given
	 * stack's count and tags are ignored. Any non-player entity gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inventory = _player.getInventory();
			// Groups main inventory with hotbar, armor and offhand into one list to iterate. The
			// crafting grid is not part of this scan.
			List<List<ItemStack>> _allCompartments = ImmutableList.of(_inventory.items, _inventory.armor, _inventory.offhand);
			for (List<ItemStack> _comp : _allCompartments) {
				for (ItemStack _stack : _comp) {
					// Skips empty slots, then compares item types with isSameItem, returning on
					// the first hit rather than counting matches.
					if (!_stack.isEmpty() && ItemStack.isSameItem(_stack, stack))
						return true;
				}
			}
		}
		// The fallback result both for non-players and for players lacking the item in all three
		// scanned lists.
		return false;
	}
}
