/*
 * Extends FlagBlock and overrides only newBlockEntity, so each call builds a new
 * FlagOfPalaiologosDynastyBlockEntity from the given position and state; everything else is
 * inherited unchanged.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfPalaiologosDynastyBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPalaiologosDynastyBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfPalaiologosDynastyBlockEntity(pos, state);
	}
}
