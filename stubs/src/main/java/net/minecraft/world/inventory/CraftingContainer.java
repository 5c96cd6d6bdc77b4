// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** The slots of a crafting grid. */
public class CraftingContainer implements Container {
	private final NonNullList<ItemStack> slots;

	public CraftingContainer(int size) {
		this.slots = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return slots.size();
	}

	@Override
	public ItemStack getItem(int slot) {
		return slots.get(slot);
	}
}
