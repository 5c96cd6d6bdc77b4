/*
 * Gives FlagBlockEntity the FLAG_OF_BURUNDA type; the parent holds all state, and this subclass
 * only selects the type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBurundaBlockEntity extends FlagBlockEntity {
	public FlagOfBurundaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BURUNDA.get(), pos, state);
	}
}
