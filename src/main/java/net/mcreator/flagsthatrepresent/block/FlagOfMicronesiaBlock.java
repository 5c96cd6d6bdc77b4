/*
 * Extends FlagBlock, overriding only newBlockEntity so each instance of this block in a world gets
 * a new FlagOfMicronesiaBlockEntity for its position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfMicronesiaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMicronesiaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfMicronesiaBlockEntity(pos, state);
	}
}
