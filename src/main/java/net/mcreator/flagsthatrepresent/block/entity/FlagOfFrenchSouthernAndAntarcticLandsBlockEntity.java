/*
 * Ties the FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS type to FlagBlockEntity. Position and state
 * pass straight through, and the class adds no fields, overrides or logic of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrenchSouthernAndAntarcticLandsBlockEntity extends FlagBlockEntity {
	public FlagOfFrenchSouthernAndAntarcticLandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS.get(), pos, state);
	}
}
