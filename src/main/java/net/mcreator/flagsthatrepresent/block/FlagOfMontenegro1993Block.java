/*
 * Extends FlagBlock, overriding only newBlockEntity so each instance of this block in a world gets
 * a new FlagOfMontenegro1993BlockEntity for its position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfMontenegro1993BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMontenegro1993Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfMontenegro1993BlockEntity(pos, state);
	}
}
