/*
 * Lets the TwoICS flag block supply its entity, returning a freshly built TwoICSFlagBlockEntity
 * for the position and block state passed in.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.TwoICSFlagBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TwoICSFlagBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new TwoICSFlagBlockEntity(pos, state);
	}
}
