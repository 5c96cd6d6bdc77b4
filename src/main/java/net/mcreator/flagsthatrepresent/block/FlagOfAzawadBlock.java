/*
 * Ties this FlagBlock subclass to FlagOfAzawadBlockEntity: newBlockEntity hands back a fresh
 * instance for the given position and state on every call.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAzawadBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAzawadBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfAzawadBlockEntity(pos, state);
	}
}
