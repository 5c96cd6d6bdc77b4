// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

/** The renderers registered for block entity types. */
public class BlockEntityRenderers {
	/** Draws the block entity for one frame and says what was drawn. */
	public static String render(BlockEntity blockEntity) {
		return "No renderer for " + blockEntity.getClass().getSimpleName() + "\n";
	}
}
