/*
 * Flag block that differs from FlagBlock only in the block entity it creates.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfBohemiaDuchyBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBohemiaDuchyBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each call builds a new FlagOfBohemiaDuchyBlockEntity holding this position and state.
		return new FlagOfBohemiaDuchyBlockEntity(pos, state);
	}
}
