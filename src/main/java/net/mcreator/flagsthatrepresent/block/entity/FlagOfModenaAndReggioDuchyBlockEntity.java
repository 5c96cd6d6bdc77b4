/*
 * Gives FlagBlockEntity the FLAG_OF_MODENA_AND_REGGIO_DUCHY type, fetched with get() each time one
 * is constructed, and forwards the position and state without any changes.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfModenaAndReggioDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfModenaAndReggioDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MODENA_AND_REGGIO_DUCHY.get(), pos, state);
	}
}
