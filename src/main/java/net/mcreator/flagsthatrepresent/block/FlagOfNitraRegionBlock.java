/*
 * Differs from FlagBlock only in newBlockEntity, which creates a fresh
 * FlagOfNitraRegionBlockEntity from the position and state passed in on every call.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfNitraRegionBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNitraRegionBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfNitraRegionBlockEntity(pos, state);
	}
}
