/*
 * Builds a FlagBlockEntity typed FLAG_OF_YUGOSLAVIA_CROATIA, resolved via get() on each
 * construction, and passes the block's position and state straight through.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfYugoslaviaCroatiaBlockEntity extends FlagBlockEntity {
	public FlagOfYugoslaviaCroatiaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_CROATIA.get(), pos, state);
	}
}
