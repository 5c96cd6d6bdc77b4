/*
 * Extends FlagBlock to override newBlockEntity, so each block entity this block creates is a
 * FlagOfVigoBlockEntity receiving the same position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfVigoBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVigoBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfVigoBlockEntity(pos, state);
	}
}
