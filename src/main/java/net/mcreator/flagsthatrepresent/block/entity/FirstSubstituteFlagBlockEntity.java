/*
 * Ties the FIRST_SUBSTITUTE_FLAG registered type to a FlagBlockEntity; position and state pass
 * through unchanged, and the animation states come from the base class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FirstSubstituteFlagBlockEntity extends FlagBlockEntity {
	public FirstSubstituteFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FIRST_SUBSTITUTE_FLAG.get(), pos, state);
	}
}
