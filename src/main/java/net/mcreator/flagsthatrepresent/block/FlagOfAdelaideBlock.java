/*
 * FlagOfAdelaideBlock differs from FlagBlock only in newBlockEntity, which returns a new
 * FlagOfAdelaideBlockEntity for the given position and state, inheriting the rest.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAdelaideBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAdelaideBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfAdelaideBlockEntity(pos, state);
	}
}
