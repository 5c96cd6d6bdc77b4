/*
 * Changes FlagBlock only in its block entity, creating FlagOfRhodeIslandBlockEntity for each block
 * placed.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfRhodeIslandBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRhodeIslandBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each call builds a distinct entity from the supplied position and state.
		return new FlagOfRhodeIslandBlockEntity(pos, state);
	}
}
