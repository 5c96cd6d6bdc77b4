/*
 * Thin per-flag subclass. Each construction reads FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR
 * from the mod's block entity holders and hands it, with the unchanged position and state, to
 * FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity extends FlagBlockEntity {
	public FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR.get(), pos, state);
	}
}
