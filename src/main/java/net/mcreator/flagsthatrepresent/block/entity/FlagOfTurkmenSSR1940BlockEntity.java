/*
 * Binds FlagBlockEntity to the FLAG_OF_TURKMEN_SSR_1940 type and declares nothing beyond the
 * constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTurkmenSSR1940BlockEntity extends FlagBlockEntity {
	public FlagOfTurkmenSSR1940BlockEntity(BlockPos pos, BlockState state) {
		// The type is looked up on each construction.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKMEN_SSR_1940.get(), pos, state);
	}
}
