/*
 * Extends FlagBlock, overriding only newBlockEntity so each instance of this block in a world gets
 * a new FlagOfNetherlands1588BlockEntity for its position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfNetherlands1588BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNetherlands1588Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfNetherlands1588BlockEntity(pos, state);
	}
}
