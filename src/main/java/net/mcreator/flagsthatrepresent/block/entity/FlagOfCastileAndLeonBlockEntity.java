/*
 * Block entity for FLAG_OF_CASTILE_AND_LEON; its constructor only forwards that registered type,
 * the position and the state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCastileAndLeonBlockEntity extends FlagBlockEntity {
	public FlagOfCastileAndLeonBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CASTILE_AND_LEON.get(), pos, state);
	}
}
