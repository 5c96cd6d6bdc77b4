/*
 * Ties the FLAG_OF_HAITI_CIVIL block entity type to FlagBlockEntity, passing position and state
 * straight through; every behaviour comes from the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHaitiCivilBlockEntity extends FlagBlockEntity {
	public FlagOfHaitiCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_HAITI_CIVIL.get(), pos, state);
	}
}
