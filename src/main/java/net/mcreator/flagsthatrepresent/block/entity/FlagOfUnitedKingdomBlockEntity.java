/*
 * Binds FlagBlockEntity to the FLAG_OF_UNITED_KINGDOM type; everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedKingdomBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedKingdomBlockEntity(BlockPos pos, BlockState state) {
		// The type is fetched each time an instance is created.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM.get(), pos, state);
	}
}
