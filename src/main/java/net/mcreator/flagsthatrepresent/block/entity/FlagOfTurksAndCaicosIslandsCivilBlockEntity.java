/*
 * Binds FlagBlockEntity to the FLAG_OF_TURKS_AND_CAICOS_ISLANDS_CIVIL type, with nothing declared
 * beyond the constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTurksAndCaicosIslandsCivilBlockEntity extends FlagBlockEntity {
	public FlagOfTurksAndCaicosIslandsCivilBlockEntity(BlockPos pos, BlockState state) {
		// The registry entry is read every time an instance is built.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKS_AND_CAICOS_ISLANDS_CIVIL.get(), pos, state);
	}
}
