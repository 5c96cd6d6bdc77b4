/*
 * Defines a flag block that keeps FlagBlock behaviour and overrides newBlockEntity to create a new
 * FlagOfIsleOfManBlockEntity for each position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfIsleOfManBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIsleOfManBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfIsleOfManBlockEntity(pos, state);
	}
}
