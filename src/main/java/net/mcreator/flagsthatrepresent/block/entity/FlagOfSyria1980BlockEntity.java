/*
 * Supplies the FLAG_OF_SYRIA_1980 type to FlagBlockEntity, with no state or overrides of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSyria1980BlockEntity extends FlagBlockEntity {
	public FlagOfSyria1980BlockEntity(BlockPos pos, BlockState state) {
		// Each construction queries the holder, then passes the unchanged arguments to the parent.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SYRIA_1980.get(), pos, state);
	}
}
