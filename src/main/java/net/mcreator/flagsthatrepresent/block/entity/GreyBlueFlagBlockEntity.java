/*
 * Builds a FlagBlockEntity of type GREY_BLUE_FLAG, resolved via get() at each construction,
 * forwarding position and state; behavior comes from the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyBlueFlagBlockEntity extends FlagBlockEntity {
	public GreyBlueFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_BLUE_FLAG.get(), pos, state);
	}
}
