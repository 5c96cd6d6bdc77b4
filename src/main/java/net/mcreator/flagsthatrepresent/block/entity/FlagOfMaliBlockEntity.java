/*
 * Creates the Mali flag block entity; all behaviour is inherited from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMaliBlockEntity extends FlagBlockEntity {
	public FlagOfMaliBlockEntity(BlockPos pos, BlockState state) {
		// Hands the FLAG_OF_MALI type up with the unchanged position and block state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MALI.get(), pos, state);
	}
}
