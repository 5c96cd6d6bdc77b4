/*
 * Block entity for the black-purple flag that only passes its registered type, BLACK_PURPLE_FLAG,
 * plus position and state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackPurpleFlagBlockEntity extends FlagBlockEntity {
	public BlackPurpleFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_PURPLE_FLAG.get(), pos, state);
	}
}
