/*
 * Black-cyan flag block entity; its constructor looks up BLACK_CYAN_FLAG via get() and forwards
 * that type, position and state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackCyanFlagBlockEntity extends FlagBlockEntity {
	public BlackCyanFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_CYAN_FLAG.get(), pos, state);
	}
}
