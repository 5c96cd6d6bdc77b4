/*
 * Ties the shared FlagBlockEntity base to the FLAG_OF_TUVALU_STATE type and adds no fields or
 * methods.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTuvaluStateBlockEntity extends FlagBlockEntity {
	public FlagOfTuvaluStateBlockEntity(BlockPos pos, BlockState state) {
		// Only the type argument is specific to this subclass.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TUVALU_STATE.get(), pos, state);
	}
}
