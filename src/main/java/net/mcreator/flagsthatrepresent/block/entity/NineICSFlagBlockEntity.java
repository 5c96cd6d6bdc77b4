/*
 * Adds no fields or overrides to FlagBlockEntity; its constructor only forwards position and state
 * together with the NINE_ICS_FLAG type from FlagsThatRepresentModBlockEntities.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NineICSFlagBlockEntity extends FlagBlockEntity {
	public NineICSFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.NINE_ICS_FLAG.get(), pos, state);
	}
}
