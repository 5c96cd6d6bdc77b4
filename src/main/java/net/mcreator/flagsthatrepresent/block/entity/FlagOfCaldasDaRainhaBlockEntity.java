/*
 * Block entity for FLAG_OF_CALDAS_DA_RAINHA; the constructor forwards that registered type,
 * position and state to FlagBlockEntity unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCaldasDaRainhaBlockEntity extends FlagBlockEntity {
	public FlagOfCaldasDaRainhaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CALDAS_DA_RAINHA.get(), pos, state);
	}
}
