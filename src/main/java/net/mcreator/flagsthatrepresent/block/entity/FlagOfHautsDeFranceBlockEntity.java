/*
 * All behaviour comes from FlagBlockEntity; the constructor only supplies
 * FLAG_OF_HAUTS_DE_FRANCE.get() from FlagsThatRepresentModBlockEntities, read on each
 * construction, plus the position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHautsDeFranceBlockEntity extends FlagBlockEntity {
	public FlagOfHautsDeFranceBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_HAUTS_DE_FRANCE.get(), pos, state);
	}
}
