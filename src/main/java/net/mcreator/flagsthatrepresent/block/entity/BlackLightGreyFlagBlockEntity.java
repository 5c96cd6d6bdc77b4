/*
 * Black-light-grey flag block entity that inherits everything from FlagBlockEntity and only fixes
 * its type to the one registered as BLACK_LIGHT_GREY_FLAG.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackLightGreyFlagBlockEntity extends FlagBlockEntity {
	public BlackLightGreyFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_LIGHT_GREY_FLAG.get(), pos, state);
	}
}
