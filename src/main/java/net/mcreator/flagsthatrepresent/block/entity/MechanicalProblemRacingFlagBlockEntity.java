/*
 * Creates a FlagBlockEntity at a given position and state, tagged with the
 * MECHANICAL_PROBLEM_RACING_FLAG type fetched from FlagsThatRepresentModBlockEntities; all other
 * behavior is inherited unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MechanicalProblemRacingFlagBlockEntity extends FlagBlockEntity {
	public MechanicalProblemRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.MECHANICAL_PROBLEM_RACING_FLAG.get(), pos, state);
	}
}
