/*
 * Gives the CODE_60_RACING_FLAG registered type to a FlagBlockEntity, so each placed block carries
 * the shared animation states under that type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Code60RacingFlagBlockEntity extends FlagBlockEntity {
	public Code60RacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.CODE_60_RACING_FLAG.get(), pos, state);
	}
}
