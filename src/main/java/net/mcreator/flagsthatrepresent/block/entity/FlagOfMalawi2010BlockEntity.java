/*
 * Creates the block entity for the Malawi 2010 flag variant, inheriting all logic.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMalawi2010BlockEntity extends FlagBlockEntity {
	public FlagOfMalawi2010BlockEntity(BlockPos pos, BlockState state) {
		// Passes FLAG_OF_MALAWI_2010, a type separate from the one used by
		// FlagOfMalawiBlockEntity.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MALAWI_2010.get(), pos, state);
	}
}
