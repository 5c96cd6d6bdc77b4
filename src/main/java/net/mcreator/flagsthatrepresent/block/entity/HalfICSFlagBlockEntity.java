/*
 * Ties the type HALF_ICS_FLAG, fetched with get() per instance, to FlagBlockEntity and forwards
 * the block's position and state unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class HalfICSFlagBlockEntity extends FlagBlockEntity {
	public HalfICSFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.HALF_ICS_FLAG.get(), pos, state);
	}
}
