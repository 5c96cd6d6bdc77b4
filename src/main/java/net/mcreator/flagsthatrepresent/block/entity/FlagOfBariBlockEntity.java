/*
 * Ties a block position and state to the FLAG_OF_BARI block entity type and hands all three to
 * FlagBlockEntity, adding no behaviour of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBariBlockEntity extends FlagBlockEntity {
	public FlagOfBariBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BARI.get(), pos, state);
	}
}
