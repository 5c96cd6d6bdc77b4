/*
 * Subclasses FlagBlockEntity only to fix its type to FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND, read
 * from the registry holder at construction time, forwarding the block position and state
 * unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBakerHowlandJarvisIslandBlockEntity extends FlagBlockEntity {
	public FlagOfBakerHowlandJarvisIslandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND.get(), pos, state);
	}
}
