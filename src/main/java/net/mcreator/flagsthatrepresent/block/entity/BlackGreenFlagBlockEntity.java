/*
 * Block entity for the black-green flag; all behaviour comes from FlagBlockEntity, and the
 * constructor supplies BLACK_GREEN_FLAG as its registered type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackGreenFlagBlockEntity extends FlagBlockEntity {
	public BlackGreenFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_GREEN_FLAG.get(), pos, state);
	}
}
