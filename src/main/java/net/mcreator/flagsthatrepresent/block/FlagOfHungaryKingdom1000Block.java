/*
 * Defines a flag block that keeps all FlagBlock behaviour and overrides newBlockEntity to create a
 * new FlagOfHungaryKingdom1000BlockEntity for each given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfHungaryKingdom1000BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHungaryKingdom1000Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfHungaryKingdom1000BlockEntity(pos, state);
	}
}
