/*
 * Binds the type GREY_LIGHT_BLUE_FLAG, looked up with get() every time one is built, to
 * FlagBlockEntity and forwards the block's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyLightBlueFlagBlockEntity extends FlagBlockEntity {
	public GreyLightBlueFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_LIGHT_BLUE_FLAG.get(), pos, state);
	}
}
