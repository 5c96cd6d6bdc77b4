/*
 * Binds FlagBlockEntity to the FLAG_OF_TRENTINO_ALTO_ADIGE type; everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTrentinoAltoAdigeBlockEntity extends FlagBlockEntity {
	public FlagOfTrentinoAltoAdigeBlockEntity(BlockPos pos, BlockState state) {
		// The registered type is resolved at each construction, not held in a field.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRENTINO_ALTO_ADIGE.get(), pos, state);
	}
}
