/*
 * Ties FlagBlockEntity to the FLAG_OF_LESOTHO_1987 type, read with get() whenever the constructor
 * runs. Pos and state flow through untouched, and the class defines nothing beyond this.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLesotho1987BlockEntity extends FlagBlockEntity {
	public FlagOfLesotho1987BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LESOTHO_1987.get(), pos, state);
	}
}
