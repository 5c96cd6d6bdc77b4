/*
 * Black-white flag block entity that forwards the BLACK_WHITE_FLAG registered type, its position
 * and its state straight to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackWhiteFlagBlockEntity extends FlagBlockEntity {
	public BlackWhiteFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_WHITE_FLAG.get(), pos, state);
	}
}
