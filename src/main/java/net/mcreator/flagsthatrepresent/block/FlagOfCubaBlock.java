/*
 * Keeps all FlagBlock behaviour and only overrides newBlockEntity, so the game gets a new
 * FlagOfCubaBlockEntity built from the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfCubaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCubaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfCubaBlockEntity(pos, state);
	}
}
