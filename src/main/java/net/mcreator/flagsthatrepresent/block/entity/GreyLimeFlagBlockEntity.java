/*
 * Hands the registered type GREY_LIME_FLAG, fetched with get() at each construction, to
 * FlagBlockEntity together with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyLimeFlagBlockEntity extends FlagBlockEntity {
	public GreyLimeFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_LIME_FLAG.get(), pos, state);
	}
}
