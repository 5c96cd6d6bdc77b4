/*
 * Reuses FlagBlock's behaviour and only supplies the block entity: each newBlockEntity call builds
 * a fresh FlagOfKansasBannerBlockEntity from the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfKansasBannerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKansasBannerBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfKansasBannerBlockEntity(pos, state);
	}
}
