/*
 * Ties the type KILO_FLAG, read with get() on every construction, to FlagBlockEntity; position and
 * state are forwarded as given.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class KiloFlagBlockEntity extends FlagBlockEntity {
	public KiloFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.KILO_FLAG.get(), pos, state);
	}
}
