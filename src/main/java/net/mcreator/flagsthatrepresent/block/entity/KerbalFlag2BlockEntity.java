/*
 * Builds a FlagBlockEntity of type KERBAL_FLAG_2, looked up with get() per instance, passing
 * position and state straight through to the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class KerbalFlag2BlockEntity extends FlagBlockEntity {
	public KerbalFlag2BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.KERBAL_FLAG_2.get(), pos, state);
	}
}
