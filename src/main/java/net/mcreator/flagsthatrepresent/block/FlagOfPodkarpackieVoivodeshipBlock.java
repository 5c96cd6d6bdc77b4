/*
 * Adds no behavior to FlagBlock beyond creating FlagOfPodkarpackieVoivodeshipBlockEntity for each
 * block placed in the world.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfPodkarpackieVoivodeshipBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPodkarpackieVoivodeshipBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each call produces its own entity, bound to the given position and state.
		return new FlagOfPodkarpackieVoivodeshipBlockEntity(pos, state);
	}
}
