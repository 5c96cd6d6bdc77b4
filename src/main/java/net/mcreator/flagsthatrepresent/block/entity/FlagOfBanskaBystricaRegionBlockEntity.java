/*
 * Subclasses FlagBlockEntity only to fix its type to FLAG_OF_BANSKA_BYSTRICA_REGION, read from the
 * registry holder at construction time, forwarding the block position and state unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBanskaBystricaRegionBlockEntity extends FlagBlockEntity {
	public FlagOfBanskaBystricaRegionBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BANSKA_BYSTRICA_REGION.get(), pos, state);
	}
}
