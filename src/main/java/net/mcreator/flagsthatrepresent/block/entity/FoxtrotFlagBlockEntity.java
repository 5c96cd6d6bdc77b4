/*
 * Hands the type FOXTROT_FLAG, read with get() per instance, to FlagBlockEntity with the given
 * position and state; nothing else is added.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FoxtrotFlagBlockEntity extends FlagBlockEntity {
	public FoxtrotFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FOXTROT_FLAG.get(), pos, state);
	}
}
