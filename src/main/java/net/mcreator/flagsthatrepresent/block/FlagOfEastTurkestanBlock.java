/*
 * Flag block that keeps every inherited FlagBlock behaviour and changes only which block entity is
 * made for it: a FlagOfEastTurkestanBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfEastTurkestanBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEastTurkestanBlock extends FlagBlock {
	/**
	 * Builds a new entity on every call, bound to the position and state passed in.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfEastTurkestanBlockEntity(pos, state);
	}
}
