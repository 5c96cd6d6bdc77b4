/*
 * Binds FlagBlockEntity to the FLAG_OF_UNITED_ARAB_EMIRATES type; all behaviour comes from the
 * base class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedArabEmiratesBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedArabEmiratesBlockEntity(BlockPos pos, BlockState state) {
		// The type is looked up per construction, not held in a field.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_ARAB_EMIRATES.get(), pos, state);
	}
}
