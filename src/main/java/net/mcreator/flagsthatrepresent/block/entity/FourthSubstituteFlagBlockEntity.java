/*
 * Creates a FlagBlockEntity of type FOURTH_SUBSTITUTE_FLAG, looked up with get() at each
 * construction, forwarding position and state; the subclass adds no fields.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FourthSubstituteFlagBlockEntity extends FlagBlockEntity {
	public FourthSubstituteFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FOURTH_SUBSTITUTE_FLAG.get(), pos, state);
	}
}
