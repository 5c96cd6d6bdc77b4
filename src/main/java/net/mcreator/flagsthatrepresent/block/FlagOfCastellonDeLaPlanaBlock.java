/*
 * Subclasses FlagBlock only to decide which block entity type backs each placed block of this
 * kind, nothing else.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfCastellonDeLaPlanaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCastellonDeLaPlanaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A new entity is made per call, tied to the passed position and state.
		return new FlagOfCastellonDeLaPlanaBlockEntity(pos, state);
	}
}
