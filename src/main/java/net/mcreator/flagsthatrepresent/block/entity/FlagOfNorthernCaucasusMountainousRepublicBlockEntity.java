/*
 * Ties FlagBlockEntity to the FLAG_OF_NORTHERN_CAUCASUS_MOUNTAINOUS_REPUBLIC block entity type by
 * handing that registered type, with the position and state, to the inherited constructor; all
 * other behaviour is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNorthernCaucasusMountainousRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfNorthernCaucasusMountainousRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHERN_CAUCASUS_MOUNTAINOUS_REPUBLIC.get(), pos, state);
	}
}
