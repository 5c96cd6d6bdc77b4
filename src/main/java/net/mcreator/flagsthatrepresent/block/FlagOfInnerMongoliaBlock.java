/*
 * Defines a flag block that keeps all FlagBlock behaviour and overrides newBlockEntity to create a
 * new FlagOfInnerMongoliaBlockEntity for each position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfInnerMongoliaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfInnerMongoliaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfInnerMongoliaBlockEntity(pos, state);
	}
}
