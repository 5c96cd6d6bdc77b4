// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	/** What an empty position holds. */
	public static final Block AIR = new Block(BlockBehaviour.Properties.of().noOcclusion());
}
