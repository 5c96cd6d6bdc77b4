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
 * Turns one plain colored flag from a player's inventory into one Flag of Azerbaijan Naval. Any of
 * the sixteen colors checked below can serve as the base.
 */
public class AzerbaijanNavalSetProcedure {
	/**
	 * A null entity returns immediately and silently. A non-Player entity has nothing removed,
	 * receives nothing and gets no message, since every branch requires a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// False until a base flag has been removed. Setting it both stops further removals and
		// enables the hand-out. Because the give block comes before the color checks in the loop,
		// a flag taken on the first pass is only rewarded on the second pass. Dropping to one pass
		// would consume the base flag without giving anything.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Check if the base flag is already found and the entity is a Player
			if (hasBaseFlag && entity instanceof Player player) {
				// Create the item stack
				ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_NAVAL.get()).m_41777_();
				// One finished flag per call, to match the one base flag consumed.
				// ItemHandlerHelper.giveItemToPlayer spawns into the world whatever the inventory
				// cannot hold.
				setStack.m_41764_(1);
				// Give the item to the player
				ItemHandlerHelper.giveItemToPlayer(player, setStack);
			}
			// Colors are tried in a fixed order, from white down to purple. The first one the
			// player holds is consumed, and all later checks are skipped once hasBaseFlag is true.
			// Moving these blocks changes which flag a player carrying several colors gives up.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			// Every color block follows one pattern: detect the color with hasEntityInInventory,
			// then remove one matching item. At most one block fires per call.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
			// Purple comes last, so it is consumed only when none of the other fifteen colors is
			// present.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				// Remove the item from the entity
				if (entity instanceof Player player) {
					// Create the item stack
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					// Find the slot containing the item stack and remove it
					player.m_150109_().m_36022_(itemStack -> stackToRemove.m_41720_() == itemStack.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set hasBaseFlag to true
				hasBaseFlag = true;
			}
		}
		// hasBaseFlag is still false here only if neither pass found any of the sixteen colors.
		// The inventory is then left untouched and nothing is given.
		if (!hasBaseFlag && entity instanceof Player) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Scans f_35974_, f_35975_ and f_35976_ in order and returns true at the first stack that
	 * matches itemstack under ItemStack.m_41656_. Non-Player entities always yield false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = ((Player) entity).m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstackiterator : list) {
					// Any stack for which m_41619_() is true is passed over before the comparison.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
