/*
 * Flag block that keeps every inherited FlagBlock behaviour and changes only which block entity is
 * made for it: a FlagOfElSalvador1875BlockEntity.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfElSalvador1875BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfElSalvador1875Block extends FlagBlock {
	/**
	 * Builds a new entity on every call, bound to the position and state passed in.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfElSalvador1875BlockEntity(pos, state);
	}
}
