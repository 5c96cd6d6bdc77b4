/*
 * Builds block entities of the FLAG_OF_GREATER_LONDON type by fetching it from
 * FlagsThatRepresentModBlockEntities and handing it to FlagBlockEntity with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGreaterLondonBlockEntity extends FlagBlockEntity {
	public FlagOfGreaterLondonBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GREATER_LONDON.get(), pos, state);
	}
}
