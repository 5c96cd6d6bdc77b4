/*
 * Creates the block entity for the civil Luxembourg flag, adding nothing over FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLuxembourgCivilBlockEntity extends FlagBlockEntity {
	public FlagOfLuxembourgCivilBlockEntity(BlockPos pos, BlockState state) {
		// Only the FLAG_OF_LUXEMBOURG_CIVIL type distinguishes this class from its plain
		// Luxembourg sibling.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LUXEMBOURG_CIVIL.get(), pos, state);
	}
}
