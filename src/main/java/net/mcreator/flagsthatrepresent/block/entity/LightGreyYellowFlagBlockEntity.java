/*
 * Adds no fields or overrides to FlagBlockEntity; its constructor only forwards position and state
 * together with the LIGHT_GREY_YELLOW_FLAG type from FlagsThatRepresentModBlockEntities.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LightGreyYellowFlagBlockEntity extends FlagBlockEntity {
	public LightGreyYellowFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.LIGHT_GREY_YELLOW_FLAG.get(), pos, state);
	}
}
