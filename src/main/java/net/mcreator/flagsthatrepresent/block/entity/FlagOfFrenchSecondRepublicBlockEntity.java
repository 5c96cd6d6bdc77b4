/*
 * Constructor-only block entity. It resolves the FLAG_OF_FRENCH_SECOND_REPUBLIC holder and passes
 * that type, with position and state, up to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrenchSecondRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfFrenchSecondRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRENCH_SECOND_REPUBLIC.get(), pos, state);
	}
}
