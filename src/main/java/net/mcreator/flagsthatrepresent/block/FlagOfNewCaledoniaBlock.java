/*
 * Extends FlagBlock only through newBlockEntity, which creates a new FlagOfNewCaledoniaBlockEntity
 * from the position and state passed in on every call.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfNewCaledoniaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNewCaledoniaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfNewCaledoniaBlockEntity(pos, state);
	}
}
