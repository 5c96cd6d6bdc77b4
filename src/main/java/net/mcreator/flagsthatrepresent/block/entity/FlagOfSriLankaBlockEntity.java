/*
 * Creates a FlagBlockEntity tied to the FLAG_OF_SRI_LANKA type, fetched through get() on every
 * construction and passed upward with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSriLankaBlockEntity extends FlagBlockEntity {
	public FlagOfSriLankaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SRI_LANKA.get(), pos, state);
	}
}
