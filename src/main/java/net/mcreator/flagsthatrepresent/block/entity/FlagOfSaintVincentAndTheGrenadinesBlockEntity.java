/*
 * Supplies FlagBlockEntity with the FLAG_OF_SAINT_VINCENT_AND_THE_GRENADINES type fetched from the
 * registry. Position and state pass straight through, and all other behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintVincentAndTheGrenadinesBlockEntity extends FlagBlockEntity {
	public FlagOfSaintVincentAndTheGrenadinesBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_VINCENT_AND_THE_GRENADINES.get(), pos, state);
	}
}
