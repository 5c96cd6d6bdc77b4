/*
 * Ties the FLAG_OF_AFSHARID_EMPIRE registered type to a FlagBlockEntity; position and state pass
 * through unchanged, and the animation states come from the base class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAfsharidEmpireBlockEntity extends FlagBlockEntity {
	public FlagOfAfsharidEmpireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AFSHARID_EMPIRE.get(), pos, state);
	}
}
