/*
 * Gives this FlagBlock subtype its own block entity: newBlockEntity passes the given position and
 * state into a new FlagOfMarcheBlockEntity, and everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfMarcheBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMarcheBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfMarcheBlockEntity(pos, state);
	}
}
