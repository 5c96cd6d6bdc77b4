/*
 * Block entity for this flag block; all behaviour is inherited from FlagBlockEntity, which
 * receives the FLAG_OF_KAZAKHSTAN_AIR_FORCE type, position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKazakhstanAirForceBlockEntity extends FlagBlockEntity {
	public FlagOfKazakhstanAirForceBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_KAZAKHSTAN_AIR_FORCE.get(), pos, state);
	}
}
