/*
 * Subclasses FlagBlock only to decide which block entity type backs each placed block of this
 * kind.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfChagataiKhanateBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfChagataiKhanateBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A new entity is made per call, tied to the passed position and state.
		return new FlagOfChagataiKhanateBlockEntity(pos, state);
	}
}
