// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.item;

public class Items {
	/** The item of an empty stack. */
	public static final Item AIR = new Item(new Item.Properties());
}
