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
 * Trades one plain colour flag from a player's inventory for one Bologna flag, or tells the player
 * that none was found.
 */
public class BolognaSetProcedure {

	/**
	 * Runs two passes. The first pass finds the first colour flag present and removes one of it.
	 * The second pass sees hasBaseFlag set and gives the Bologna flag. Example: a player holding 3
	 * red and 2 blue flags ends with 2 red, 2 blue and one Bologna flag. A non-player entity gets
	 * no change and no message.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory change or message.
		if (entity == null)
			return;
		// Track whether a base flag was found
		boolean hasBaseFlag = false;
		// Flag to track if one has been found
		hasBaseFlag = false;
		for (int index0 = 0; index0 < 2; index0++) {
			// If one was found, give the player the set.
			if (hasBaseFlag && (entity instanceof Player _player)) {
				// Reached only on the second pass, and only after a flag was removed. hasBaseFlag
				// is never reset to false, so one call gives at most one Bologna flag.
				ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOLOGNA.get()).m_41777_();

				// The count is forced to one, so each removed base flag gives exactly one Bologna
				// flag.
				setStack.m_41764_(1);
				// The Forge helper drops any part that does not fit at the player, so a full
				// inventory still gets the flag.
				ItemHandlerHelper.giveItemToPlayer(_player, setStack);

			}
			// Check if the entity has a white flag item in their inventory.
			// Check if the entity has a light grey flag item in their inventory.
			// Check if the entity has a grey flag item in their inventory.
			// Check if the entity has a black flag item in their inventory.
			// Check if the entity has a brown flag item in their inventory.
			// Check if the entity has a red flag item in their inventory.
			// Check if the entity has a orange flag item in their inventory.
			// Check if the entity has a yellow flag item in their inventory.
			// Check if the entity has a lime flag item in their inventory.
			// Check if the entity has a green flag item in their inventory.
			// Check if the entity has a cyan flag item in their inventory.
			// Check if the entity has a blue flag item in their inventory.
			// Check if the entity has a light blue flag item in their inventory.
			// Check if the entity has a pink flag item in their inventory.
			// Check if the entity has a magenta flag item in their inventory.
			// Check if the entity has a purple flag item in their inventory.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Remove white flag.
				if (entity instanceof Player _player) {
					// The match is by item only, so any white flag stack counts, whatever its
					// size.
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The count argument 1 removes a single flag even from a larger stack. The
					// crafting slots of the player's inventory menu are also passed to this call.
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			// Each later colour is checked only while hasBaseFlag is false, so the order of these
			// blocks sets which colour is spent when several are held.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				// Remove light grey flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				// Remove grey flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				// Remove black flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				// Remove brown flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				// Remove red flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				// Remove orange flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				// Remove yellow flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				// Remove lime flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				// Remove green flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				// Remove cyan flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				// Remove blue flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				// Remove light blue flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				// Remove pink flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				// Remove magenta flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				// Remove purple flag.
				if (entity instanceof Player _player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Found base flag. Set to true to stop looking for others
				hasBaseFlag = true;
			}
		}
		// Check if no flag was found
		if (!hasBaseFlag && entity instanceof Player _player) {
			// Check if the level is NOT a client (only display server-side)
			if (!_player.m_9236_().m_5776_()) {
				// Shown only when no colour matched on either pass. It is sent only on the server
				// side, and §c colours the text red.
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Help method to check if the entity has a specific item in their inventory.
	 *
	 * @param entity The entity to check.
	 * @param stack  The item stack to check for.
	 * @return true if the entity has the item, false otherwise.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Check if the item is in the player's inventory (including main inventory, armor, and offhand)
		if (entity instanceof Player) {
			// Only a player's inventory is searched. Any other entity falls through to false, so
			// execute neither removes nor gives anything for it.
			Inventory inventory = ((Player) entity).m_150109_();
			// Check main inventory, armor and offhand
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack inventoryStack : compartment) {
					// Empty slots are skipped before the item test, and the stack size of the
					// probe stack does not matter.
					if (!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, stack)) {
						// Returns on the first match, so a flag in the armor or offhand slots
						// counts the same as one in the main inventory.
						return true;
					}
				}
			}
		}

		// Also reached for a player who holds none of the item in main, armor or offhand.
		return false;
	}
}
