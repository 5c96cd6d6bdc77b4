/*
 * Ties the FLAG_OF_AFGHANISTAN_1987 registered type to a FlagBlockEntity; position and state pass
 * through unchanged, and the animation states come from the base.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAfghanistan1987BlockEntity extends FlagBlockEntity {
	public FlagOfAfghanistan1987BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN_1987.get(), pos, state);
	}
}
