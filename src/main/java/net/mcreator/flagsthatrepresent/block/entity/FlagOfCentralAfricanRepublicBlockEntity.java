/*
 * Block entity for FLAG_OF_CENTRAL_AFRICAN_REPUBLIC; the constructor forwards that registered
 * type, the position and the state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCentralAfricanRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfCentralAfricanRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CENTRAL_AFRICAN_REPUBLIC.get(), pos, state);
	}
}
