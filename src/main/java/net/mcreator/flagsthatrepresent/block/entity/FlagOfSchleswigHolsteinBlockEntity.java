/*
 * Hands FlagBlockEntity the FLAG_OF_SCHLESWIG_HOLSTEIN type resolved from the registry holder,
 * together with the block's position and state. It adds no other logic.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSchleswigHolsteinBlockEntity extends FlagBlockEntity {
	public FlagOfSchleswigHolsteinBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SCHLESWIG_HOLSTEIN.get(), pos, state);
	}
}
