/*
 * Ties the FLAG_OF_ACHAEMENID_EMPIRE registered type to a FlagBlockEntity; position and state pass
 * through unchanged, and the animation states come from the base.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAchaemenidEmpireBlockEntity extends FlagBlockEntity {
	public FlagOfAchaemenidEmpireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ACHAEMENID_EMPIRE.get(), pos, state);
	}
}
