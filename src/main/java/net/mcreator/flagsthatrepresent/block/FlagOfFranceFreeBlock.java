/*
 * Extends FlagBlock and changes only the block entity it creates, namely
 * FlagOfFranceFreeBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfFranceFreeBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFranceFreeBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Every call yields its own entity instance.
		return new FlagOfFranceFreeBlockEntity(pos, state);
	}
}
