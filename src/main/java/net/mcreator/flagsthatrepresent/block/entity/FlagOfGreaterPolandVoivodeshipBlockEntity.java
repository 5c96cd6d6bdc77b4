/*
 * Ties the FLAG_OF_GREATER_POLAND_VOIVODESHIP block entity type to FlagBlockEntity, passing
 * position and state straight through; every behaviour, including any saved data, comes from the
 * parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGreaterPolandVoivodeshipBlockEntity extends FlagBlockEntity {
	public FlagOfGreaterPolandVoivodeshipBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GREATER_POLAND_VOIVODESHIP.get(), pos, state);
	}
}
