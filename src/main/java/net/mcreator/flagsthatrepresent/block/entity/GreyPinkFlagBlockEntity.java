/*
 * Gives FlagBlockEntity the type GREY_PINK_FLAG, read with get() whenever an instance is created,
 * plus the block's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyPinkFlagBlockEntity extends FlagBlockEntity {
	public GreyPinkFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_PINK_FLAG.get(), pos, state);
	}
}
