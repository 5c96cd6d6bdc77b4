/*
 * Creates the Luxembourg flag block entity, with everything else inherited from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLuxembourgBlockEntity extends FlagBlockEntity {
	public FlagOfLuxembourgBlockEntity(BlockPos pos, BlockState state) {
		// Resolves the FLAG_OF_LUXEMBOURG type at construction time and hands it to the parent.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LUXEMBOURG.get(), pos, state);
	}
}
