/*
 * Gives FlagBlockEntity its block entity type: each construction fetches ZERO_ICS_FLAG from
 * FlagsThatRepresentModBlockEntities and passes it up with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ZeroICSFlagBlockEntity extends FlagBlockEntity {
	public ZeroICSFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.ZERO_ICS_FLAG.get(), pos, state);
	}
}
