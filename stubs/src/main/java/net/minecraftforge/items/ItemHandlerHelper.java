// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack in the player's inventory; what does not fit drops where the player stands. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		// No pickup sound, unlike Forge's helper.
		if (!player.getInventory().add(stack))
			player.level().droppedItems.add(stack);
	}
}
