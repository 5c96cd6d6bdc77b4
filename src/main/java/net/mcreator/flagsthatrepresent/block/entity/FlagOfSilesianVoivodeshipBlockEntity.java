/*
 * Creates a FlagBlockEntity tied to the FLAG_OF_SILESIAN_VOIVODESHIP type, which get() fetches on
 * every construction before the position and state go to the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSilesianVoivodeshipBlockEntity extends FlagBlockEntity {
	public FlagOfSilesianVoivodeshipBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SILESIAN_VOIVODESHIP.get(), pos, state);
	}
}
