/*
 * Block entity for the blue racing flag that only selects its type, BLUE_RACING_FLAG, and hands it
 * with position and state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlueRacingFlagBlockEntity extends FlagBlockEntity {
	public BlueRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLUE_RACING_FLAG.get(), pos, state);
	}
}
