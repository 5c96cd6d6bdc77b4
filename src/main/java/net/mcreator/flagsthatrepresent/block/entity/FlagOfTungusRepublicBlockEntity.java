/*
 * Binds FlagBlockEntity to the FLAG_OF_TUNGUS_REPUBLIC type and declares no fields or methods.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTungusRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfTungusRepublicBlockEntity(BlockPos pos, BlockState state) {
		// The type is looked up per construction, not cached.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TUNGUS_REPUBLIC.get(), pos, state);
	}
}
