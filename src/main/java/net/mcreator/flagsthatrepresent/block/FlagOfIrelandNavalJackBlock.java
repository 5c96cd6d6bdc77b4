/*
 * Defines a flag block that keeps all FlagBlock behaviour and overrides newBlockEntity to create a
 * new FlagOfIrelandNavalJackBlockEntity for each position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfIrelandNavalJackBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIrelandNavalJackBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfIrelandNavalJackBlockEntity(pos, state);
	}
}
