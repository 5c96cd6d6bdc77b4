/*
 * Per-flag block entity. The constructor fetches FLAG_OF_FREDERICTON and delegates to
 * FlagBlockEntity, adding no data or behaviour of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrederictonBlockEntity extends FlagBlockEntity {
	public FlagOfFrederictonBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FREDERICTON.get(), pos, state);
	}
}
