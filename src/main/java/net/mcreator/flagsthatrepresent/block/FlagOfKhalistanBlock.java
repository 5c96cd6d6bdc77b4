/*
 * Reuses FlagBlock's behaviour and only supplies the block entity: each newBlockEntity call builds
 * a fresh FlagOfKhalistanBlockEntity from the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfKhalistanBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKhalistanBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfKhalistanBlockEntity(pos, state);
	}
}
