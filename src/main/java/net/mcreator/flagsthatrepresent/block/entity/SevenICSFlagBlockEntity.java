/*
 * Adds no fields or overrides to FlagBlockEntity; its constructor only forwards position and state
 * together with the SEVEN_ICS_FLAG type from FlagsThatRepresentModBlockEntities.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SevenICSFlagBlockEntity extends FlagBlockEntity {
	public SevenICSFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.SEVEN_ICS_FLAG.get(), pos, state);
	}
}
