/*
 * Binds FlagBlockEntity to the FLAG_OF_TRANSIA block entity type and adds no fields or methods.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTransiaBlockEntity extends FlagBlockEntity {
	public FlagOfTransiaBlockEntity(BlockPos pos, BlockState state) {
		// The type is looked up on each construction, not cached.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRANSIA.get(), pos, state);
	}
}
