/*
 * Block entity for the chequered racing flag, kept apart from the chequered flag by using its own
 * CHEQUERED_RACING_FLAG registered type when calling FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChequeredRacingFlagBlockEntity extends FlagBlockEntity {
	public ChequeredRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.CHEQUERED_RACING_FLAG.get(), pos, state);
	}
}
