/*
 * Turns one plain coloured flag in a Player's inventory into one Brecqhou flag. execute makes two
 * passes. On the first pass it walks sixteen colour checks in a fixed priority order, asks
 * hasEntityInInventory about each colour, and for the first colour found makes one removal call
 * and sets hasBaseFlag. On the second pass that flag triggers the reward. hasBaseFlag is the only
 * state the passes share, and the reward is given only when it was set by a matched colour;
 * otherwise a red chat warning is sent.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BrecqhouSetProcedure {
	/**
	 * A null entity returns at once. Any non-Player entity runs the loop but changes nothing,
	 * because hasEntityInInventory returns false for it and both the reward and the warning also
	 * require a Player.
	 */
	public static void execute(Entity entity) {
		// Safety check
		if (entity == null)
			return;

		// Initialize base flag check variable
		boolean hasBaseFlag = false;

		// Two passes: the first consumes a base flag, the second hands out the result
		hasBaseFlag = false;
		// Pass 0 starts with hasBaseFlag false, so the reward branch is skipped and the colour
		// checks run. Pass 1 sees the flag set by pass 0, gives the reward, and every colour check
		// is skipped by its !hasBaseFlag guard. Example: a player holding grey and black flags
		// fails white and light_grey, matches grey (priority 3) and sets the flag, so black is
		// never touched; pass 1 then hands out one Brecqhou flag. With no colour held, pass 1 just
		// repeats the sixteen failed checks.
		for (int i = 0; i < 2; i++) {
			// A base flag was consumed in the previous pass
			if (hasBaseFlag && entity instanceof Player) {
				// Add 1 Brecqhou flag to player inventory
				ItemStack brecqhouStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BRECQHOU.get()).m_41777_();
				// The reward is one stack of count 1 built from FLAG_OF_BRECQHOU. This branch can
				// run only on pass 1, so each execute call yields at most one reward.
				brecqhouStack.m_41764_(1);
				// Forge's giveItemToPlayer inserts the stack into the player's inventory and drops
				// what does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer((Player) entity, brecqhouStack);
			}
			// Priority 1: Remove one white flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// hasEntityInInventory returns true only for a Player, so this test always passes
				// inside the branch; it binds the typed player variable that the removal call
				// needs.
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// One removal call per match, with count argument 1 and a third argument taken
					// from the player's f_36095_. The predicate compares the m_41720_ results of
					// the template and of each candidate with ==, whereas the presence check above
					// uses ItemStack.m_41656_.
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Set whatever the removal call did; it stops the lower-priority checks in this
				// pass and makes the next pass give the reward.
				hasBaseFlag = true;
			}
			// Priority 2: Remove one light_grey flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 3: Remove one grey flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 4: Remove one black flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 5: Remove one brown flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 6: Remove one red flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 7: Remove one orange flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 8: Remove one yellow flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 9: Remove one lime flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 10: Remove one green flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 11: Remove one cyan flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 12: Remove one blue flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 13: Remove one light_blue flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 14: Remove one pink flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 15: Remove one magenta flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Priority 16: Remove one purple flag
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				// Purple is the lowest of the sixteen accepted colours; if none matched,
				// hasBaseFlag is still false after both passes.
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}

		// Warning message if no base flag found
		if (!hasBaseFlag && entity instanceof Player player && !player.m_9236_().m_5776_()) {
			// Reached only when no colour matched, the entity is a Player, and m_5776_ on its
			// m_9236_ result is false. §c is Minecraft's formatting code for red text.
			player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	// Helper method to check if entity has specific item in inventory
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Returns true at the first non-empty slot that passes ItemStack.m_41656_ against the
		// template, searching f_35974_, then f_35975_, then f_35976_. A non-Player yields false
		// without any search.
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();

			// Check main inventory
			for (ItemStack item : inventory.f_35974_) {
				// A slot is skipped when m_41619_ is true; otherwise the slot stack and the
				// template are compared, and the first hit ends the search, so later collections
				// are not scanned.
				if (!item.m_41619_() && ItemStack.m_41656_(item, stack)) {
					return true;
				}
			}

			// Check armor slots
			for (ItemStack item : inventory.f_35975_) {
				if (!item.m_41619_() && ItemStack.m_41656_(item, stack)) {
					return true;
				}
			}

			// Check offhand
			for (ItemStack item : inventory.f_35976_) {
				if (!item.m_41619_() && ItemStack.m_41656_(item, stack)) {
					return true;
				}
			}
		}

		// Reached for a non-Player, or when no slot in the three collections matched; execute then
		// moves on to the next colour.
		return false;
	}
}
