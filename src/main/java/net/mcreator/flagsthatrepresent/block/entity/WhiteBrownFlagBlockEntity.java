/*
 * Creates a FlagBlockEntity at a given position and state, tagged with the WHITE_BROWN_FLAG type
 * fetched from FlagsThatRepresentModBlockEntities; all other behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WhiteBrownFlagBlockEntity extends FlagBlockEntity {
	public WhiteBrownFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.WHITE_BROWN_FLAG.get(), pos, state);
	}
}
