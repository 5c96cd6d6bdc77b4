/*
 * Subclasses FlagBlock only to decide which block entity type backs each placed block of this
 * kind.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfChinaRepublic1912BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfChinaRepublic1912Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A new entity is made per call, tied to the passed position and state.
		return new FlagOfChinaRepublic1912BlockEntity(pos, state);
	}
}
