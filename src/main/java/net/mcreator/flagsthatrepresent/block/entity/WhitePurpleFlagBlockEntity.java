/*
 * Adds no fields or overrides to FlagBlockEntity; its constructor only forwards position and state
 * together with the WHITE_PURPLE_FLAG type from FlagsThatRepresentModBlockEntities.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WhitePurpleFlagBlockEntity extends FlagBlockEntity {
	public WhitePurpleFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.WHITE_PURPLE_FLAG.get(), pos, state);
	}
}
