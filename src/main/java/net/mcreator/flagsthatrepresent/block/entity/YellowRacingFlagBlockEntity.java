/*
 * Gives FlagBlockEntity its block entity type: each construction fetches YELLOW_RACING_FLAG from
 * FlagsThatRepresentModBlockEntities and passes it up with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class YellowRacingFlagBlockEntity extends FlagBlockEntity {
	public YellowRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.YELLOW_RACING_FLAG.get(), pos, state);
	}
}
