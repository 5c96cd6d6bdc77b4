/*
 * Only selects a type: the constructor passes the registered FLAG_OF_SAVOY_DUCHY type, position
 * and state to FlagBlockEntity, which supplies every behavior.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSavoyDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfSavoyDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAVOY_DUCHY.get(), pos, state);
	}
}
