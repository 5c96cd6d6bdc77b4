/*
 * Pairs FlagBlockEntity with the FLAG_OF_THE_BAHAMAS_STATE registration, with no extra state or
 * overrides.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTheBahamasStateBlockEntity extends FlagBlockEntity {
	public FlagOfTheBahamasStateBlockEntity(BlockPos pos, BlockState state) {
		// Each instance reads the type here and forwards position and state as given.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_THE_BAHAMAS_STATE.get(), pos, state);
	}
}
