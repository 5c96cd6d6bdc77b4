/*
 * Declares nothing beyond a constructor, which hands the FLAG_OF_SURINAME type to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSurinameBlockEntity extends FlagBlockEntity {
	public FlagOfSurinameBlockEntity(BlockPos pos, BlockState state) {
		// Pos and state are not checked or altered before the parent receives them.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SURINAME.get(), pos, state);
	}
}
