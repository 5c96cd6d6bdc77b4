/*
 * Block entity for this flag block; all behaviour comes from FlagBlockEntity, given the
 * FLAG_OF_ITALY_CIVIL type plus the position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfItalyCivilBlockEntity extends FlagBlockEntity {
	public FlagOfItalyCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ITALY_CIVIL.get(), pos, state);
	}
}
