/*
 * Binds the FLAG_OF_SWEDEN_NORWAY_NORWAY type to FlagBlockEntity and adds no state or methods of
 * its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSwedenNorwayNorwayBlockEntity extends FlagBlockEntity {
	public FlagOfSwedenNorwayNorwayBlockEntity(BlockPos pos, BlockState state) {
		// The registered type is obtained from the holder, and pos and state are passed through
		// unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SWEDEN_NORWAY_NORWAY.get(), pos, state);
	}
}
