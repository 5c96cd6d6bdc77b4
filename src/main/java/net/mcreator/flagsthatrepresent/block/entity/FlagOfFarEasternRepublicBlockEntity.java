/*
 * Selects the FLAG_OF_FAR_EASTERN_REPUBLIC block entity type for FlagBlockEntity. Position and
 * state are forwarded untouched, and no behaviour is overridden or added here.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFarEasternRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfFarEasternRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FAR_EASTERN_REPUBLIC.get(), pos, state);
	}
}
