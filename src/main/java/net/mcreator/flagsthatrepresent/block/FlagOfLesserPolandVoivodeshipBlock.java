/*
 * Creates a FlagOfLesserPolandVoivodeshipBlockEntity from the given position and state whenever
 * the game needs one for this block; every other behaviour is inherited unchanged from FlagBlock.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfLesserPolandVoivodeshipBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLesserPolandVoivodeshipBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfLesserPolandVoivodeshipBlockEntity(pos, state);
	}
}
