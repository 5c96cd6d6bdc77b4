/*
 * Keeps all FlagBlock behaviour and only overrides newBlockEntity, so the game gets a new
 * FlagOfCongoKinshasha1997BlockEntity built from the exact position and state given.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfCongoKinshasha1997BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCongoKinshasha1997Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfCongoKinshasha1997BlockEntity(pos, state);
	}
}
