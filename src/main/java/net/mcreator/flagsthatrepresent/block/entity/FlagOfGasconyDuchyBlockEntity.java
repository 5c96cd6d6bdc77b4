/*
 * Selects FLAG_OF_GASCONY_DUCHY as the type for this FlagBlockEntity. Position and state pass
 * through unchanged, and nothing else is defined here.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGasconyDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfGasconyDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GASCONY_DUCHY.get(), pos, state);
	}
}
