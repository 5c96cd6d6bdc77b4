/*
 * Black racing flag block entity adding nothing beyond its type, which the constructor resolves
 * from BLACK_RACING_FLAG and passes to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackRacingFlagBlockEntity extends FlagBlockEntity {
	public BlackRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_RACING_FLAG.get(), pos, state);
	}
}
