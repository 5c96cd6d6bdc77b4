/*
 * Builds a FlagBlockEntity registered as FLAG_OF_LANZAROTE. The constructor calls get() on that
 * entry each time and passes the block position and state along unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLanzaroteBlockEntity extends FlagBlockEntity {
	public FlagOfLanzaroteBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LANZAROTE.get(), pos, state);
	}
}
