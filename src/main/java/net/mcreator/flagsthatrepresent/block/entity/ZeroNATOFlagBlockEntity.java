/*
 * Gives FlagBlockEntity its block entity type: each construction fetches ZERO_NATO_FLAG from
 * FlagsThatRepresentModBlockEntities and passes it up with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ZeroNATOFlagBlockEntity extends FlagBlockEntity {
	public ZeroNATOFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.ZERO_NATO_FLAG.get(), pos, state);
	}
}
