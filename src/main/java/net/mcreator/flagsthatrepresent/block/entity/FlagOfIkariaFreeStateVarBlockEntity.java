/*
 * All behaviour comes from FlagBlockEntity; the constructor only supplies
 * FLAG_OF_IKARIA_FREE_STATE_VAR.get() from FlagsThatRepresentModBlockEntities, read on each
 * construction, plus the given position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIkariaFreeStateVarBlockEntity extends FlagBlockEntity {
	public FlagOfIkariaFreeStateVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_IKARIA_FREE_STATE_VAR.get(), pos, state);
	}
}
