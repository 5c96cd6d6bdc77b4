/*
 * Pairs the shared FlagBlockEntity base with the FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL type and
 * declares nothing more.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTrinidadAndTobagoCivilBlockEntity extends FlagBlockEntity {
	public FlagOfTrinidadAndTobagoCivilBlockEntity(BlockPos pos, BlockState state) {
		// pos and state are forwarded unchanged; the type is the only difference.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL.get(), pos, state);
	}
}
