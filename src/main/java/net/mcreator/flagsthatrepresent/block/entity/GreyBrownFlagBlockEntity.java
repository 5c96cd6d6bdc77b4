/*
 * Hands FlagBlockEntity the type GREY_BROWN_FLAG, looked up with get() whenever an instance is
 * made, plus position and state; nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyBrownFlagBlockEntity extends FlagBlockEntity {
	public GreyBrownFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_BROWN_FLAG.get(), pos, state);
	}
}
