/*
 * Creates a FlagBlockEntity whose type FLAG_OF_WINNIPEG is resolved with get() on each
 * construction, forwarding the given position and block state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWinnipegBlockEntity extends FlagBlockEntity {
	public FlagOfWinnipegBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WINNIPEG.get(), pos, state);
	}
}
