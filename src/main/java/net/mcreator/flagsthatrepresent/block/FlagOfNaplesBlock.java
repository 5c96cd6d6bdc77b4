/*
 * Extends FlagBlock, overriding only newBlockEntity so each instance of this block in a world gets
 * a new FlagOfNaplesBlockEntity for its position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfNaplesBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNaplesBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfNaplesBlockEntity(pos, state);
	}
}
