/*
 * Block entity differing from its siblings only by type. It resolves FLAG_OF_GAGAUZIA and
 * delegates position and state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGagauziaBlockEntity extends FlagBlockEntity {
	public FlagOfGagauziaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GAGAUZIA.get(), pos, state);
	}
}
