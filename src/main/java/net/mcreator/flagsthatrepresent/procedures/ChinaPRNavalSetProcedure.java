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
 * Exchanges one base flag of any listed colour for one FLAG_OF_CHINA_PR_NAVAL item. Every colour
 * gives the same result.
 */
public class ChinaPRNavalSetProcedure {

	/**
	 * A null entity returns at once. For any entity that is not a Player, the inventory check is
	 * always false and no message is sent, so the call changes nothing.
	 */
	public static void execute(Entity entity) {

		if (entity == null)
			return;

		boolean base = false;

		base = false;

		// Two passes are needed because the reward is given at the top of the loop. Pass 0 removes
		// a base flag and sets base, and pass 1 gives the flag. With a single pass, the base flag
		// would be removed and nothing given. When no base flag exists, pass 1 repeats the same
		// failing checks and changes nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			// This runs only in pass 1, and only if pass 0 removed a base flag. Since base never
			// goes back to false, a call gives at most one flag.
			if (base && (entity instanceof Player _player)) {

				// Create the specific flag item
				ItemStack flagStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_NAVAL.get()).m_41777_(); // Copy to avoid affecting original
				flagStack.m_41764_(1); // Set stack size to 1

				// Give the item to the player
				ItemHandlerHelper.giveItemToPlayer(_player, flagStack);

			}
			// The colour checks run in a fixed order, white first and purple last, and each is
			// guarded by !base. Only the first colour the player holds is used. Example: a player
			// holding both a red and a blue flag loses one red flag and keeps the blue one.
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				// Setting base here skips every later colour check in this pass and in pass 1, and
				// makes pass 1 give the reward.
				base = true;

			}

			// Each later colour repeats the white-flag pattern of check, remove one, set base. A
			// colour's place in this chain decides its priority.
			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

			if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {

				// Check inventory safely
				if (entity instanceof Player _player) {
					// Create a dummy item to compare with
					ItemStack matchItem = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());

					// Use Minecraft's built-in clear functionality with a check
					// The second parameter (1) specifies how many items to remove
					_player.m_150109_().m_36022_(p -> matchItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}

				base = true;

			}

		}
		// This is reached with base still false only when no colour matched in either pass. The
		// message is sent once, after both passes, and only when m_5776_() on the entity's level
		// returns false.
		if (!base && (entity instanceof Player _plr ? _plr.m_9236_() : entity.m_9236_()).m_5776_() == false) {
			// Non-player entities get no message.
			if (entity instanceof Player _player)
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	// Helper method to check if a matching item exists in the entity's
	// inventory
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		// Only a Player's inventory is searched. Any other entity gets false.
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();

			// Combine all inventory slots into a single list
			List<List<ItemStack>> inventoryLists = ImmutableList.of(inventory.f_35974_, // Main inventory
					inventory.f_35975_, // Armor slots
					inventory.f_35976_ // Offhand
			);

			// The method returns on the first match, so the order of the three lists does not
			// change the result.
			for (List<ItemStack> list : inventoryLists) {
				for (ItemStack stack : list) {
					// A match needs a non-empty stack for which m_41656_ holds against the
					// one-item template passed in.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemStack)) {
						return true;
					}
				}
			}
		}
		// This is also the result when none of the three lists holds a matching stack.
		return false;
	}
}
