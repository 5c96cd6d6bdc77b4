/*
 * Creates a FlagOfLesotho1987BlockEntity from the given position and state whenever the game needs
 * one for this block; all other behaviour is inherited from FlagBlock.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfLesotho1987BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLesotho1987Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfLesotho1987BlockEntity(pos, state);
	}
}
