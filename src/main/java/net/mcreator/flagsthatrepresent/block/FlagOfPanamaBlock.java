/*
 * Extends FlagBlock and overrides only newBlockEntity, so each call builds a new
 * FlagOfPanamaBlockEntity from the given position and state; everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfPanamaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPanamaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfPanamaBlockEntity(pos, state);
	}
}
