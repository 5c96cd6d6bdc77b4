/*
 * Inherits everything from FlagBlock except block entity creation, which returns a fresh
 * FlagOfComoros1996BlockEntity tied to the position and state passed in.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfComoros1996BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfComoros1996Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfComoros1996BlockEntity(pos, state);
	}
}
