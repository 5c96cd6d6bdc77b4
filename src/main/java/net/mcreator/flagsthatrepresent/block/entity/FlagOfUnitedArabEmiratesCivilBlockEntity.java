/*
 * Ties FlagBlockEntity to the FLAG_OF_UNITED_ARAB_EMIRATES_CIVIL type and declares no fields or
 * methods.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedArabEmiratesCivilBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedArabEmiratesCivilBlockEntity(BlockPos pos, BlockState state) {
		// Only the type argument is specific to this class.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_ARAB_EMIRATES_CIVIL.get(), pos, state);
	}
}
