/*
 * Ties a block position and state to the FLAG_OF_ANTIGUA_AND_BARBUDA block entity type; every
 * other behaviour comes unchanged from FlagBlockEntity, which receives all three values.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAntiguaAndBarbudaBlockEntity extends FlagBlockEntity {
	public FlagOfAntiguaAndBarbudaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTIGUA_AND_BARBUDA.get(), pos, state);
	}
}
