/*
 * Defines a flag block that keeps all FlagBlock behaviour and overrides newBlockEntity to create a
 * new FlagOfIran1852NavalBlockEntity for each position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfIran1852NavalBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIran1852NavalBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfIran1852NavalBlockEntity(pos, state);
	}
}
