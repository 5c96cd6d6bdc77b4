/*
 * Black-grey flag block entity that forwards its position and state to FlagBlockEntity together
 * with the type held by BLACK_GREY_FLAG.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackGreyFlagBlockEntity extends FlagBlockEntity {
	public BlackGreyFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_GREY_FLAG.get(), pos, state);
	}
}
