/*
 * Black-magenta flag block entity with no own state, built by passing the BLACK_MAGENTA_FLAG type,
 * position and state to the FlagBlockEntity constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackMagentaFlagBlockEntity extends FlagBlockEntity {
	public BlackMagentaFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_MAGENTA_FLAG.get(), pos, state);
	}
}
