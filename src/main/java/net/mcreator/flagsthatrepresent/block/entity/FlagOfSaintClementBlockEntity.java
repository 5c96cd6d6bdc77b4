/*
 * Hands FlagBlockEntity the FLAG_OF_SAINT_CLEMENT type resolved from the registry holder, together
 * with the block's position and state. It adds no other logic.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintClementBlockEntity extends FlagBlockEntity {
	public FlagOfSaintClementBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_CLEMENT.get(), pos, state);
	}
}
