/*
 * Selects FLAG_OF_FLAGS_OF_THE_WORLD as the type for this FlagBlockEntity. Position and block
 * state pass straight through, and nothing is overridden or added.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFlagsOfTheWorldBlockEntity extends FlagBlockEntity {
	public FlagOfFlagsOfTheWorldBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FLAGS_OF_THE_WORLD.get(), pos, state);
	}
}
