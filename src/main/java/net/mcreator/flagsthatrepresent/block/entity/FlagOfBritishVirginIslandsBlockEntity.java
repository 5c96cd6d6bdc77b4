/*
 * Ties FlagBlockEntity to the FLAG_OF_BRITISH_VIRGIN_ISLANDS type, which the constructor fetches
 * with get() each time an instance is built, not at class load.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBritishVirginIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfBritishVirginIslandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_VIRGIN_ISLANDS.get(), pos, state);
	}
}
