/*
 * Passes the FLAG_OF_EAST_TURKESTAN type, position and state to FlagBlockEntity, so the class adds
 * nothing beyond choosing which registered type the entity reports.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEastTurkestanBlockEntity extends FlagBlockEntity {
	public FlagOfEastTurkestanBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_TURKESTAN.get(), pos, state);
	}
}
