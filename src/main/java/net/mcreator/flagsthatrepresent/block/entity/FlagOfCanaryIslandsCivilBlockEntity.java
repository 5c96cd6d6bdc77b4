/*
 * Ties FlagBlockEntity to FLAG_OF_CANARY_ISLANDS_CIVIL, looking the type up through get() whenever
 * a new instance is constructed.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCanaryIslandsCivilBlockEntity extends FlagBlockEntity {
	public FlagOfCanaryIslandsCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CANARY_ISLANDS_CIVIL.get(), pos, state);
	}
}
