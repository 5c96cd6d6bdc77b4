/*
 * Ties the FLAG_OF_GREAT_BRITAIN_STATE block entity type to FlagBlockEntity, passing position and
 * state straight through; every behaviour comes from the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGreatBritainStateBlockEntity extends FlagBlockEntity {
	public FlagOfGreatBritainStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GREAT_BRITAIN_STATE.get(), pos, state);
	}
}
