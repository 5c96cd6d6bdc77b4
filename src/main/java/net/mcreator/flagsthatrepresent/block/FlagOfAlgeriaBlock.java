/*
 * A FlagBlock subclass whose only override, newBlockEntity, backs each block at pos and state with
 * a new FlagOfAlgeriaBlockEntity; everything else comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAlgeriaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAlgeriaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfAlgeriaBlockEntity(pos, state);
	}
}
