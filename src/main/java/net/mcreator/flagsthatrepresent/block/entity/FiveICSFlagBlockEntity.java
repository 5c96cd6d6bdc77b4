/*
 * Gives the FIVE_ICS_FLAG registered type to a FlagBlockEntity, so each placed block carries the
 * shared animation states under that type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FiveICSFlagBlockEntity extends FlagBlockEntity {
	public FiveICSFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FIVE_ICS_FLAG.get(), pos, state);
	}
}
