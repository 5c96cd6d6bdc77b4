/*
 * Builds a FlagBlockEntity of type GREY_LIGHT_GREY_FLAG, read via get() on each construction,
 * passing position and state through; the subclass defines nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyLightGreyFlagBlockEntity extends FlagBlockEntity {
	public GreyLightGreyFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_LIGHT_GREY_FLAG.get(), pos, state);
	}
}
