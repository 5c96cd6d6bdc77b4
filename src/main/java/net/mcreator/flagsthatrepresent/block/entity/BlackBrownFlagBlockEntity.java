/*
 * Adds nothing to FlagBlockEntity except choosing its type: BLACK_BROWN_FLAG is read from the
 * registry holder each time one is constructed.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackBrownFlagBlockEntity extends FlagBlockEntity {
	public BlackBrownFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_BROWN_FLAG.get(), pos, state);
	}
}
