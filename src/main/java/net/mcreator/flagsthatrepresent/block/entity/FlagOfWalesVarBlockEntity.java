/*
 * Subclass of FlagBlockEntity differing from its siblings only in the type it supplies.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWalesVarBlockEntity extends FlagBlockEntity {
	public FlagOfWalesVarBlockEntity(BlockPos pos, BlockState state) {
		// Reads FLAG_OF_WALES_VAR via get() each time an instance is built and forwards it with
		// pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WALES_VAR.get(), pos, state);
	}
}
