/*
 * FlagBlock subclass whose single override creates a FlagOfFrenchGuianaBlockEntity for each block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfFrenchGuianaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrenchGuianaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Forwards position and state into a freshly built entity.
		return new FlagOfFrenchGuianaBlockEntity(pos, state);
	}
}
