/*
 * Creates a FlagBlockEntity tied to the FLAG_OF_SOUTH_SUDAN type, fetched through get() on every
 * construction and passed upward with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSouthSudanBlockEntity extends FlagBlockEntity {
	public FlagOfSouthSudanBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_SUDAN.get(), pos, state);
	}
}
