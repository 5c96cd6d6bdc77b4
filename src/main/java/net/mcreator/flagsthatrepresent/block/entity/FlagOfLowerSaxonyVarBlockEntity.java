/*
 * Supplies FLAG_OF_LOWER_SAXONY_VAR as the block entity type for FlagBlockEntity, read by get()
 * per construction. Position and state go to super unchanged, and no members are added.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLowerSaxonyVarBlockEntity extends FlagBlockEntity {
	public FlagOfLowerSaxonyVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LOWER_SAXONY_VAR.get(), pos, state);
	}
}
