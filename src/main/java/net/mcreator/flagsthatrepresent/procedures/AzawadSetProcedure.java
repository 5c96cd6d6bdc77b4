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
 * Turns one plain colored flag from a player's inventory into one Flag of Azawad. Any of the
 * sixteen colors checked below is accepted as the base.
 */
public class AzawadSetProcedure {
	/**
	 * A null entity returns at once with no message. A non-Player entity loses nothing, gets
	 * nothing and sees no message, because every branch needs a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stays false until a base flag has been taken. Once true, it blocks any further removal
		// and unlocks the hand-out. Inside the loop the give block sits before the checks, so a
		// flag found on the first pass is only paid out on the second pass. With a single pass
		// nothing would ever be given.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Check if the base flag is already found and the entity is a Player
			if (hasBaseFlag && entity instanceof Player player) {
				// Create the item stack
				ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AZAWAD.get()).m_41777_();
				// Exactly one finished flag is handed out per call, matching the single base flag
				// taken. ItemHandlerHelper.giveItemToPlayer puts whatever does not fit in the
				// inventory into the world as an item entity.
				setStack.m_41764_(1);
				// Give the item to the player
				ItemHandlerHelper.giveItemToPlayer(player, setStack);
			}
			// The colors are tried in this fixed order, white first and purple last. The first one
			// present is the one consumed, and every later check is skipped once hasBaseFlag is
			// true. Reordering these blocks changes which flag a player holding several colors
			// loses.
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
			// Each color block repeats the same pattern: detect the color with
			// hasEntityInInventory, then remove one matching item. Only one block per call can
			// ever fire.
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
			// Last in the order: purple is taken only when none of the fifteen colors above was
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
		// Reached with hasBaseFlag still false only when neither pass found any of the sixteen
		// colors. In that case the player keeps everything and receives nothing.
		if (!hasBaseFlag && entity instanceof Player) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Checks the compartments f_35974_, f_35975_ and f_35976_ in that order and returns true on
	 * the first stack matching itemstack under ItemStack.m_41656_. Always returns false for a
	 * non-Player entity.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = ((Player) entity).m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstackiterator : list) {
					// Stacks for which m_41619_() is true are skipped before the comparison is
					// made.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
