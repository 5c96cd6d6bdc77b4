/*
 * FlagOfAfghanistan1987Block differs from FlagBlock only in newBlockEntity, which returns a new
 * FlagOfAfghanistan1987BlockEntity for the given position and state, inheriting everything else.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAfghanistan1987BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAfghanistan1987Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfAfghanistan1987BlockEntity(pos, state);
	}
}
