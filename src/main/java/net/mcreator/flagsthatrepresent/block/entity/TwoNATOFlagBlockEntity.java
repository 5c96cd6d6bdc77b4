/*
 * Adds no fields or overrides to FlagBlockEntity; its constructor only forwards position and state
 * together with the TWO_NATO_FLAG type from FlagsThatRepresentModBlockEntities.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TwoNATOFlagBlockEntity extends FlagBlockEntity {
	public TwoNATOFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.TWO_NATO_FLAG.get(), pos, state);
	}
}
