/*
 * Creates the Madrid Community flag block entity, a constructor-only FlagBlockEntity subclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMadridCommunityBlockEntity extends FlagBlockEntity {
	public FlagOfMadridCommunityBlockEntity(BlockPos pos, BlockState state) {
		// Uses FLAG_OF_MADRID_COMMUNITY, a type separate from FLAG_OF_MADRID, so the two never
		// share a type.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MADRID_COMMUNITY.get(), pos, state);
	}
}
