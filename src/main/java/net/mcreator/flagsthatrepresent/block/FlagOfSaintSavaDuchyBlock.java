/*
 * Overrides only which block entity FlagBlock creates for each placed block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintSavaDuchyBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintSavaDuchyBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A new entity per call, built from the supplied pos and state.
		return new FlagOfSaintSavaDuchyBlockEntity(pos, state);
	}
}
