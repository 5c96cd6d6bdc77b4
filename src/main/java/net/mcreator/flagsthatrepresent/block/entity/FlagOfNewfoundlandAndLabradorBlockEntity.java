/*
 * Ties FlagBlockEntity to the FLAG_OF_NEWFOUNDLAND_AND_LABRADOR block entity type by handing that
 * registered type, with the position and state, to the inherited constructor; nothing is
 * overridden.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNewfoundlandAndLabradorBlockEntity extends FlagBlockEntity {
	public FlagOfNewfoundlandAndLabradorBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NEWFOUNDLAND_AND_LABRADOR.get(), pos, state);
	}
}
