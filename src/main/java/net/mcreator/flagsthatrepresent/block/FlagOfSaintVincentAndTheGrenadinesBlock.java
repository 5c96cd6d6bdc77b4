/*
 * A FlagBlock subclass whose only override picks the block entity class created for each placed
 * block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintVincentAndTheGrenadinesBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintVincentAndTheGrenadinesBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Called per block position; the position and state go straight into a newly built entity.
		return new FlagOfSaintVincentAndTheGrenadinesBlockEntity(pos, state);
	}
}
