/*
 * Subclass of FlagBlockEntity that adds nothing except choosing which block entity type the parent
 * is given.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUstiNadLabemBlockEntity extends FlagBlockEntity {
	public FlagOfUstiNadLabemBlockEntity(BlockPos pos, BlockState state) {
		// Each new instance asks FLAG_OF_USTI_NAD_LABEM for its type via get() and hands it up
		// with pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_USTI_NAD_LABEM.get(), pos, state);
	}
}
