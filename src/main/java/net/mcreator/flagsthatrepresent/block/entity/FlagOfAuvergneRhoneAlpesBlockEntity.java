/*
 * Ties a block position and state to the FLAG_OF_AUVERGNE_RHONE_ALPES block entity type, resolved
 * on each construction, and hands all three to FlagBlockEntity without adding behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAuvergneRhoneAlpesBlockEntity extends FlagBlockEntity {
	public FlagOfAuvergneRhoneAlpesBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUVERGNE_RHONE_ALPES.get(), pos, state);
	}
}
