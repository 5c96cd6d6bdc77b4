/*
 * Pairs FlagBlock's shared behaviour with FlagOfStJohnsBlockEntity, the only thing this subclass
 * changes.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfStJohnsBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfStJohnsBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh entity per call, carrying the passed position and state.
		return new FlagOfStJohnsBlockEntity(pos, state);
	}
}
