/*
 * FlagBlockEntity subclass fixed to FLAG_OF_FRENCH_GUIANA_VAR. It stores nothing and only forwards
 * its constructor arguments with the resolved type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrenchGuianaVarBlockEntity extends FlagBlockEntity {
	public FlagOfFrenchGuianaVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRENCH_GUIANA_VAR.get(), pos, state);
	}
}
