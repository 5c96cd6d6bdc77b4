/*
 * Defines a flag block that keeps FlagBlock behaviour and overrides newBlockEntity to create a new
 * FlagOfIraq1959BlockEntity for each position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfIraq1959BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIraq1959Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfIraq1959BlockEntity(pos, state);
	}
}
