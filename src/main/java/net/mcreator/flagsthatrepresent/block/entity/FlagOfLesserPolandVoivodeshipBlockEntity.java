/*
 * Supplies FLAG_OF_LESSER_POLAND_VOIVODESHIP as the block entity type for FlagBlockEntity through
 * get() at each construction. All behaviour is inherited, and pos and state are forwarded as
 * given.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLesserPolandVoivodeshipBlockEntity extends FlagBlockEntity {
	public FlagOfLesserPolandVoivodeshipBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LESSER_POLAND_VOIVODESHIP.get(), pos, state);
	}
}
