/*
 * Adds no fields or overrides to FlagBlockEntity; its constructor only forwards position and state
 * together with the RED_RACING_FLAG type from FlagsThatRepresentModBlockEntities.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class RedRacingFlagBlockEntity extends FlagBlockEntity {
	public RedRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.RED_RACING_FLAG.get(), pos, state);
	}
}
