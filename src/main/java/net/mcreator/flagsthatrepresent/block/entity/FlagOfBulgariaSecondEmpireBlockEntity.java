/*
 * Block entity for the FLAG_OF_BULGARIA_SECOND_EMPIRE entry; it only forwards that registered type
 * plus position and state to FlagBlockEntity's constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBulgariaSecondEmpireBlockEntity extends FlagBlockEntity {
	public FlagOfBulgariaSecondEmpireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BULGARIA_SECOND_EMPIRE.get(), pos, state);
	}
}
