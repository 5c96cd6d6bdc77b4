/*
 * Extends FlagBlock just to create FlagOfPuntlandBlockEntity for each block placed.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfPuntlandBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPuntlandBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each call yields its own entity for the given position and state.
		return new FlagOfPuntlandBlockEntity(pos, state);
	}
}
