/*
 * Inherits all of FlagBlock and supplies FlagOfPrussia1892CivilEnsignBlockEntity as the block
 * entity per placed block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfPrussia1892CivilEnsignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrussia1892CivilEnsignBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh entity per call, bound to the position and state the caller passes.
		return new FlagOfPrussia1892CivilEnsignBlockEntity(pos, state);
	}
}
