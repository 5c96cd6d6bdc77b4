/*
 * Pairs the shared FlagBlockEntity base with the FLAG_OF_UMM_AL_QUWAIN type and adds no members.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUmmAlQuwainBlockEntity extends FlagBlockEntity {
	public FlagOfUmmAlQuwainBlockEntity(BlockPos pos, BlockState state) {
		// pos and state are forwarded unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UMM_AL_QUWAIN.get(), pos, state);
	}
}
