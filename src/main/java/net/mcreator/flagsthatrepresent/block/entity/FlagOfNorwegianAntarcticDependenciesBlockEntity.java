/*
 * Ties FlagBlockEntity to the FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES block entity type by
 * handing that registered type, with the position and state, to the inherited constructor; all
 * else is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNorwegianAntarcticDependenciesBlockEntity extends FlagBlockEntity {
	public FlagOfNorwegianAntarcticDependenciesBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES.get(), pos, state);
	}
}
