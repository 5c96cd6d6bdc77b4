/*
 * FlagBlock subclass whose only own code creates a FlagOfFrenchSecondRepublicBlockEntity as the
 * block entity.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfFrenchSecondRepublicBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrenchSecondRepublicBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh entity per call at the given position and state.
		return new FlagOfFrenchSecondRepublicBlockEntity(pos, state);
	}
}
