/*
 * Creates the block entity for the Marijampole County flag, adding nothing of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMarijampoleCountyBlockEntity extends FlagBlockEntity {
	public FlagOfMarijampoleCountyBlockEntity(BlockPos pos, BlockState state) {
		// Forwards the FLAG_OF_MARIJAMPOLE_COUNTY type along with the given position and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MARIJAMPOLE_COUNTY.get(), pos, state);
	}
}
