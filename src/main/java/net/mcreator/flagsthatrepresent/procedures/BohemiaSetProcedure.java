/*
 * Turns one plain coloured flag from a player's inventory into a single Bohemia flag. execute
 * checks sixteen colour flags in a fixed order and removes one item of the first colour the
 * private helper finds in the main slots, armour or offhand. On the loop's next pass it gives the
 * result through Forge's ItemHandlerHelper. The boolean baseflag carries state between the two
 * passes and afterwards decides whether a red error line is sent to the player. Entities that are
 * not players pass through with no change and no message.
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

public class BohemiaSetProcedure {

	/**
	 * A null entity returns at once. Example: a player holding a red and a blue flag. Pass one
	 * skips the white through brown checks, consumes one red flag and sets baseflag. Pass two
	 * gives one Bohemia flag, and every colour check then short-circuits, so the blue flag is
	 * untouched. Each successful call spends exactly one input for one output.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared by both loop passes and by the message check after the loop; true means a base
		// flag was removed during this call.
		boolean baseflag = false;
		// First pass consumes one base flag of any colour, second pass hands out the result
		{
			baseflag = false;
			// Two passes are needed because the reward is handed out at the top of a pass, before
			// the colour checks, so it can only happen once the previous pass has set baseflag. If
			// nothing is found, pass two repeats the same scan against an unchanged inventory and
			// again finds nothing.
			for (int index0 = 0; index0 < 2; index0++) {
				// Runs only on pass two, and only after a flag was consumed on pass one.
				if (baseflag == true) {
					if (entity instanceof Player _player) {
						ItemStack $_itemstack;
						// A fresh stack of the registered block's item, with its count forced to 1
						// so exactly one flag is given.
						$_itemstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOHEMIA.get())).copy();
						$_itemstack.setCount(1);
						// Forge's helper inserts into the player's inventory and drops whatever
						// does not fit at the player's position, so a full inventory still yields
						// the flag.
						ItemHandlerHelper.giveItemToPlayer(_player, $_itemstack);
					}
				}
				// White is checked first; this order decides which flag is spent when several
				// colours are held. The presence test covers main slots, armour and offhand, and
				// the baseflag guard skips every later check after a match.
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							// Only this stack's item is used, for the identity comparison in the
							// removal predicate. clearOrCountMatchingItems with a limit of 1
							// removes at most one matching item, and it is also given the player's
							// crafting grid container.
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					// Setting this before the next colour's check makes that check's &&
					// short-circuit, so no second flag is taken in the same pass.
					baseflag = true;
				}
				// Reached as a fallback only when no white flag was found; each following block
				// repeats this pattern one colour further down the list.
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					baseflag = true;
				}
				if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						final Entity _player = entity;
						if (_player instanceof Player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							((Player) _player).getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, ((Player) _player).inventoryMenu.getCraftSlots());
						}
					}
					// Purple is the last fallback; getting past it with baseflag still false means
					// no colour flag exists in any compartment the helper checks.
					baseflag = true;
				}
			}
		}
		// True only when neither pass consumed anything, which also means no Bohemia flag was
		// given.
		if (baseflag == false) {
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack that ItemStack.isSameItem matches against stack
	 * is found in the player's main inventory, armour slots or offhand. A non-player entity or no
	 * match gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.getInventory();
			// The crafting grid is not among these lists, so a flag that sits only there is not
			// counted here, even though the removal call in execute can reach that grid.
			List<List<ItemStack>> compartments = ImmutableList.of(inventory.items, inventory.armor, inventory.offhand);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					if (!itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
