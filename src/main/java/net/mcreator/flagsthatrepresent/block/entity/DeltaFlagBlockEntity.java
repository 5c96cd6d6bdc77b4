/*
 * Block entity whose constructor looks up DELTA_FLAG from the registry holder and passes it, with
 * position and state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DeltaFlagBlockEntity extends FlagBlockEntity {
	public DeltaFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.DELTA_FLAG.get(), pos, state);
	}
}
