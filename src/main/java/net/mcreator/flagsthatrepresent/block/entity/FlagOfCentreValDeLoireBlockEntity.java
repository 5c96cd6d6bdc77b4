/*
 * Ties FlagBlockEntity to FLAG_OF_CENTRE_VAL_DE_LOIRE, fetching the type through get() at
 * construction rather than at class load.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCentreValDeLoireBlockEntity extends FlagBlockEntity {
	public FlagOfCentreValDeLoireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CENTRE_VAL_DE_LOIRE.get(), pos, state);
	}
}
