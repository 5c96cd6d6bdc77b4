/*
 * Creates a FlagOfLHospitaletDeLlobregatBlockEntity from the given position and state whenever the
 * game needs one for this block; every other behaviour is inherited unchanged from FlagBlock.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfLHospitaletDeLlobregatBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLHospitaletDeLlobregatBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfLHospitaletDeLlobregatBlockEntity(pos, state);
	}
}
