/*
 * Extends FlagBlock, overriding only newBlockEntity so each instance of this block in a world gets
 * a new FlagOfMoldavianSSRBlockEntity for its position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfMoldavianSSRBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMoldavianSSRBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfMoldavianSSRBlockEntity(pos, state);
	}
}
