/*
 * Provides the FLAG_OF_FOUR_PROVINCES type to FlagBlockEntity. The constructor simply delegates,
 * so changes to flag behaviour belong in the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFourProvincesBlockEntity extends FlagBlockEntity {
	public FlagOfFourProvincesBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FOUR_PROVINCES.get(), pos, state);
	}
}
