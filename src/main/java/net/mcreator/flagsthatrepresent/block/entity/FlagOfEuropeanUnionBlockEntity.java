/*
 * FlagBlockEntity specialised only by type. Construction resolves FLAG_OF_EUROPEAN_UNION through
 * get() and hands it upward with the unchanged position and block state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEuropeanUnionBlockEntity extends FlagBlockEntity {
	public FlagOfEuropeanUnionBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EUROPEAN_UNION.get(), pos, state);
	}
}
