/*
 * Subclass of FlagBlockEntity that only supplies the registered FLAG_OF_SAXONY_ANHALT type
 * alongside the given position and state. It adds nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaxonyAnhaltBlockEntity extends FlagBlockEntity {
	public FlagOfSaxonyAnhaltBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAXONY_ANHALT.get(), pos, state);
	}
}
