// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final int maxStackSize;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "item.minecraft.air" : "item." + id.getNamespace() + "." + id.getPath();
	}

	@Override
	public String toString() {
		// Gives namespace and path, where the game's Item gives only the path.
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "air" : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
	}
}
