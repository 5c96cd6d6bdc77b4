/*
 * Only selects a type: the constructor passes the registered FLAG_OF_SAINT_PETER_GG type, position
 * and state to FlagBlockEntity, which supplies every behavior.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintPeterGGBlockEntity extends FlagBlockEntity {
	public FlagOfSaintPeterGGBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_PETER_GG.get(), pos, state);
	}
}
