/*
 * Differs from FlagBlock only in its block entity: newBlockEntity returns a new
 * FlagOfAzerbaijanSSR1922BlockEntity built from the position and state it is given.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAzerbaijanSSR1922BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAzerbaijanSSR1922Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfAzerbaijanSSR1922BlockEntity(pos, state);
	}
}
