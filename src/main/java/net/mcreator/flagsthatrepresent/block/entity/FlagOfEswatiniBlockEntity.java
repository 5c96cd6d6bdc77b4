/*
 * Binds FlagBlockEntity to the FLAG_OF_ESWATINI type. The constructor forwards the block position
 * and state unchanged, and the class defines nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEswatiniBlockEntity extends FlagBlockEntity {
	public FlagOfEswatiniBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ESWATINI.get(), pos, state);
	}
}
