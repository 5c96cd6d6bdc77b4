/*
 * Pairs the FLAG_OF_TIMOR_LESTE_VAR registration with FlagBlockEntity, adding no fields or
 * overrides.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTimorLesteVarBlockEntity extends FlagBlockEntity {
	public FlagOfTimorLesteVarBlockEntity(BlockPos pos, BlockState state) {
		// The type is resolved from the holder, and pos and state are passed through unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TIMOR_LESTE_VAR.get(), pos, state);
	}
}
