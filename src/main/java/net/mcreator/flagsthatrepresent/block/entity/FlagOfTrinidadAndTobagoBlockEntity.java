/*
 * Binds FlagBlockEntity to the FLAG_OF_TRINIDAD_AND_TOBAGO type with no members beyond the
 * constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTrinidadAndTobagoBlockEntity extends FlagBlockEntity {
	public FlagOfTrinidadAndTobagoBlockEntity(BlockPos pos, BlockState state) {
		// The type is looked up on each construction rather than cached.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRINIDAD_AND_TOBAGO.get(), pos, state);
	}
}
