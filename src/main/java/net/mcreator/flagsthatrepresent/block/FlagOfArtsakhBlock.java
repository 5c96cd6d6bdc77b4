/*
 * A FlagBlock subclass whose only override, newBlockEntity, backs each block at pos and state with
 * a new FlagOfArtsakhBlockEntity; everything else comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfArtsakhBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfArtsakhBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfArtsakhBlockEntity(pos, state);
	}
}
