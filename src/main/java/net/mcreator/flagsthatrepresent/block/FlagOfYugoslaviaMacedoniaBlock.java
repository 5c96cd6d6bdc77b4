/*
 * A FlagBlock subclass whose only change is newBlockEntity, which hands the incoming position and
 * state unchanged to a new FlagOfYugoslaviaMacedoniaBlockEntity each call.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfYugoslaviaMacedoniaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfYugoslaviaMacedoniaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfYugoslaviaMacedoniaBlockEntity(pos, state);
	}
}
