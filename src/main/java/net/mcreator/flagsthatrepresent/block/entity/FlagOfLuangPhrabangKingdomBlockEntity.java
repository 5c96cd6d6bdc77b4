/*
 * Creates the block entity for the Luang Phrabang Kingdom flag block, adding no fields or
 * behaviour beyond FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLuangPhrabangKingdomBlockEntity extends FlagBlockEntity {
	public FlagOfLuangPhrabangKingdomBlockEntity(BlockPos pos, BlockState state) {
		// The type is read from the FLAG_OF_LUANG_PHRABANG_KINGDOM entry on every construction,
		// not cached in a field.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LUANG_PHRABANG_KINGDOM.get(), pos, state);
	}
}
