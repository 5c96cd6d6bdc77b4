/*
 * Creates a FlagBlockEntity for a position and state, handing its superclass the type fetched from
 * FLAG_OF_BAVARIA_DUCHY on every construction; everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBavariaDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfBavariaDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BAVARIA_DUCHY.get(), pos, state);
	}
}
