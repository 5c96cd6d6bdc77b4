/*
 * A FlagBlock whose sole override chooses the block entity class for each position.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintPeterGGBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintPeterGGBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// The game calls this per placed block and receives a newly built entity.
		return new FlagOfSaintPeterGGBlockEntity(pos, state);
	}
}
