/*
 * Gives the DISQUALIFICATION_RACING_FLAG registered type to a FlagBlockEntity, so each placed
 * block of this kind carries the shared animation states under that type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DisqualificationRacingFlagBlockEntity extends FlagBlockEntity {
	public DisqualificationRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.DISQUALIFICATION_RACING_FLAG.get(), pos, state);
	}
}
