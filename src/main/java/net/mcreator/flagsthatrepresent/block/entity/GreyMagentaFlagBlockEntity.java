/*
 * Creates a FlagBlockEntity whose type GREY_MAGENTA_FLAG is resolved with get() per instance,
 * forwarding position and state; behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyMagentaFlagBlockEntity extends FlagBlockEntity {
	public GreyMagentaFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_MAGENTA_FLAG.get(), pos, state);
	}
}
