/*
 * Ties the FLAG_OF_ALGERIA registered type to a FlagBlockEntity; position and state pass through
 * unchanged, and the animation states come from the base.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAlgeriaBlockEntity extends FlagBlockEntity {
	public FlagOfAlgeriaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ALGERIA.get(), pos, state);
	}
}
