/*
 * Gives FlagBlockEntity the FLAG_OF_LIECHTENSTEIN_STATE type, fetched via get() at construction
 * time. Everything else is inherited, and the block position and state are forwarded without
 * alteration.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLiechtensteinStateBlockEntity extends FlagBlockEntity {
	public FlagOfLiechtensteinStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LIECHTENSTEIN_STATE.get(), pos, state);
	}
}
