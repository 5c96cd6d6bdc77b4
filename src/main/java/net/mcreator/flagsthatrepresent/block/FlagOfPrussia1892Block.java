/*
 * Changes FlagBlock only in its block entity, creating FlagOfPrussia1892BlockEntity for each block
 * placed.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfPrussia1892BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrussia1892Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each call builds its own entity from the supplied position and state.
		return new FlagOfPrussia1892BlockEntity(pos, state);
	}
}
