/*
 * Block entity for the black-lime flag; its constructor hands BLACK_LIME_FLAG's registered type,
 * position and state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackLimeFlagBlockEntity extends FlagBlockEntity {
	public BlackLimeFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_LIME_FLAG.get(), pos, state);
	}
}
