/*
 * Reuses all FlagBlock behaviour and only decides which block entity type the game creates for
 * this block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfTuvalu1996BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTuvalu1996Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Builds a separate entity for each call, tied to the given position and state.
		return new FlagOfTuvalu1996BlockEntity(pos, state);
	}
}
