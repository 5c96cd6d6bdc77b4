/*
 * FlagOfAchaemenidEmpireVarBlock differs from FlagBlock only in newBlockEntity, which returns a
 * new FlagOfAchaemenidEmpireVarBlockEntity for the given position and state, inheriting all other
 * behaviour.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAchaemenidEmpireVarBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAchaemenidEmpireVarBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfAchaemenidEmpireVarBlockEntity(pos, state);
	}
}
