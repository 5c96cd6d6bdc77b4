/*
 * Extends FlagBlock only to supply its block entity: every newBlockEntity call builds a new
 * FlagOfHaiti1964BlockEntity from the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfHaiti1964BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHaiti1964Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfHaiti1964BlockEntity(pos, state);
	}
}
