/*
 * Differs from FlagBlock only in newBlockEntity, which returns a fresh
 * FlagOfNouvelleAquitaineBlockEntity built from the given position and state on every call.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfNouvelleAquitaineBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNouvelleAquitaineBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfNouvelleAquitaineBlockEntity(pos, state);
	}
}
