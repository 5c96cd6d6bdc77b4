/*
 * Pairs FlagBlock with FlagOfPhilippinesWarBlockEntity, the only thing this subclass changes about
 * the shared flag block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfPhilippinesWarBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPhilippinesWarBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Builds a separate entity for each call from the given position and state, never reusing
		// an existing one.
		return new FlagOfPhilippinesWarBlockEntity(pos, state);
	}
}
