/*
 * Ties FlagBlockEntity to the FLAG_OF_NORWAY_WAR block entity type, passing that registered type
 * with the position and state to the superclass constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNorwayWarBlockEntity extends FlagBlockEntity {
	public FlagOfNorwayWarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NORWAY_WAR.get(), pos, state);
	}
}
