/*
 * Binds the registered type GREY_RED_FLAG, resolved with get() for each new instance, to
 * FlagBlockEntity with the given position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyRedFlagBlockEntity extends FlagBlockEntity {
	public GreyRedFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_RED_FLAG.get(), pos, state);
	}
}
