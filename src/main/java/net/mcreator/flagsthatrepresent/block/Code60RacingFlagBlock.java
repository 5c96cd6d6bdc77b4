/*
 * Code60RacingFlagBlock differs from FlagBlock only in newBlockEntity, which returns a new
 * Code60RacingFlagBlockEntity for the given position and state, inheriting the rest.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.Code60RacingFlagBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Code60RacingFlagBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new Code60RacingFlagBlockEntity(pos, state);
	}
}
