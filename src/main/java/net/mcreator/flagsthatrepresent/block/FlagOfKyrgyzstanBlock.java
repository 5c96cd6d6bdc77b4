/*
 * Creates a FlagOfKyrgyzstanBlockEntity from the given position and state whenever the game needs
 * one for this block; all other behaviour comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfKyrgyzstanBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKyrgyzstanBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfKyrgyzstanBlockEntity(pos, state);
	}
}
