/*
 * Creates a FlagBlockEntity of type GREY_WHITE_FLAG, looked up via get() at each construction,
 * passing position and state; all behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyWhiteFlagBlockEntity extends FlagBlockEntity {
	public GreyWhiteFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_WHITE_FLAG.get(), pos, state);
	}
}
