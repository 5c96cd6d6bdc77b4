/*
 * A FlagBlock subclass whose only override, newBlockEntity, backs each block at pos and state with
 * a new FlagOfAngusBlockEntity; everything else comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAngusBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAngusBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfAngusBlockEntity(pos, state);
	}
}
