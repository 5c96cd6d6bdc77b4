/*
 * Differs from FlagBlock only in its block entity: newBlockEntity returns a new
 * FlagOfBedfordshireBlockEntity built from the position and state it is given.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfBedfordshireBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBedfordshireBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfBedfordshireBlockEntity(pos, state);
	}
}
