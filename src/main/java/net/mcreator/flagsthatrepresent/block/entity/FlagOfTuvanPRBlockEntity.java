/*
 * Binds FlagBlockEntity to the FLAG_OF_TUVAN_PR type and adds no state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTuvanPRBlockEntity extends FlagBlockEntity {
	public FlagOfTuvanPRBlockEntity(BlockPos pos, BlockState state) {
		// The type is resolved each time an instance is created.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TUVAN_PR.get(), pos, state);
	}
}
