/*
 * Ties the FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE registered type to a FlagBlockEntity; position
 * and state pass through unchanged, and every animation state it carries comes from the base
 * class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAkrotiriAndDhekeliaAirForceBlockEntity extends FlagBlockEntity {
	public FlagOfAkrotiriAndDhekeliaAirForceBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE.get(), pos, state);
	}
}
