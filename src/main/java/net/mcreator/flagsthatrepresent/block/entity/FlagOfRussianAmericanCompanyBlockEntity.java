/*
 * Adds no behavior of its own. The constructor only hands FlagBlockEntity the
 * FLAG_OF_RUSSIAN_AMERICAN_COMPANY type from the mod's block entity registry, with position and
 * state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRussianAmericanCompanyBlockEntity extends FlagBlockEntity {
	public FlagOfRussianAmericanCompanyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_RUSSIAN_AMERICAN_COMPANY.get(), pos, state);
	}
}
