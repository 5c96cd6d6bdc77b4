/*
 * Block entity for the black-yellow flag with no fields of its own; its constructor supplies
 * BLACK_YELLOW_FLAG as the type to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackYellowFlagBlockEntity extends FlagBlockEntity {
	public BlackYellowFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_YELLOW_FLAG.get(), pos, state);
	}
}
