/*
 * Ties the type GREY_ORANGE_FLAG, looked up with get() on every construction, to FlagBlockEntity;
 * position and state pass through unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyOrangeFlagBlockEntity extends FlagBlockEntity {
	public GreyOrangeFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_ORANGE_FLAG.get(), pos, state);
	}
}
