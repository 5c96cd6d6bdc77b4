/*
 * Ties FlagBlockEntity to the FLAG_OF_NIGERIA_STATE block entity type by handing that registered
 * type, with the position and state, to the inherited constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNigeriaStateBlockEntity extends FlagBlockEntity {
	public FlagOfNigeriaStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NIGERIA_STATE.get(), pos, state);
	}
}
