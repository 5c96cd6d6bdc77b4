/*
 * Hands FlagBlockEntity the type GREY_YELLOW_FLAG, read with get() on every construction, together
 * with position and state; it adds no fields.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyYellowFlagBlockEntity extends FlagBlockEntity {
	public GreyYellowFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_YELLOW_FLAG.get(), pos, state);
	}
}
