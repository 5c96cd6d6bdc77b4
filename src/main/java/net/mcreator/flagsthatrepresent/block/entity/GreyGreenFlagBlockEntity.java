/*
 * Gives FlagBlockEntity the registered type GREY_GREEN_FLAG, resolved with get() per instance,
 * with the given position and state; adds nothing.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyGreenFlagBlockEntity extends FlagBlockEntity {
	public GreyGreenFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_GREEN_FLAG.get(), pos, state);
	}
}
