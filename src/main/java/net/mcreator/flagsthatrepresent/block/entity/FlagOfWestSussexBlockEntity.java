/*
 * Subclass of FlagBlockEntity with no state or behaviour beyond the block entity type it selects.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWestSussexBlockEntity extends FlagBlockEntity {
	public FlagOfWestSussexBlockEntity(BlockPos pos, BlockState state) {
		// pos and state pass through unchanged with the type that get() on FLAG_OF_WEST_SUSSEX
		// returns per instance.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WEST_SUSSEX.get(), pos, state);
	}
}
