/*
 * Adds no fields or overrides to FlagBlockEntity; its constructor only forwards position and state
 * together with the SURFACE_CAUTION_RACING_FLAG type from FlagsThatRepresentModBlockEntities,
 * unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceCautionRacingFlagBlockEntity extends FlagBlockEntity {
	public SurfaceCautionRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.SURFACE_CAUTION_RACING_FLAG.get(), pos, state);
	}
}
