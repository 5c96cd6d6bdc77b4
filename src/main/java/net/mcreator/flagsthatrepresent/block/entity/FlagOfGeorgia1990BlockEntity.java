/*
 * Ties the FLAG_OF_GEORGIA_1990 block entity type to FlagBlockEntity, passing position and state
 * straight through; every behaviour comes from the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGeorgia1990BlockEntity extends FlagBlockEntity {
	public FlagOfGeorgia1990BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GEORGIA_1990.get(), pos, state);
	}
}
