/*
 * Keeps all FlagBlock behaviour and only overrides newBlockEntity, so the game gets a new
 * FlagOfCinquePortsBlockEntity built from the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfCinquePortsBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCinquePortsBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfCinquePortsBlockEntity(pos, state);
	}
}
