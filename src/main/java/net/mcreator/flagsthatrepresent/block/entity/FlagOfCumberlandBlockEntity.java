/*
 * Builds a flag block entity of the FLAG_OF_CUMBERLAND type, passing position and state straight
 * to FlagBlockEntity, whose inherited code does all the rest.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCumberlandBlockEntity extends FlagBlockEntity {
	public FlagOfCumberlandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CUMBERLAND.get(), pos, state);
	}
}
