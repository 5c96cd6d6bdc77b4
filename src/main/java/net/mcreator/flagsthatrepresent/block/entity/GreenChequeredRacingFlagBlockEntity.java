/*
 * Ties the registered type GREEN_CHEQUERED_RACING_FLAG, resolved with get() whenever one is built,
 * to FlagBlockEntity and forwards position and state; all other behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreenChequeredRacingFlagBlockEntity extends FlagBlockEntity {
	public GreenChequeredRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREEN_CHEQUERED_RACING_FLAG.get(), pos, state);
	}
}
