/*
 * Pairs FlagBlock's shared behaviour with FlagOfSudan1956BlockEntity, the only thing this subclass
 * changes.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSudan1956BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSudan1956Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh entity per call, carrying the passed position and state.
		return new FlagOfSudan1956BlockEntity(pos, state);
	}
}
