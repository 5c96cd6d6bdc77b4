/*
 * Binds FlagBlockEntity to the FLAG_OF_TRINIDAD_AND_TOBAGO_NAVAL type, inheriting all of its
 * behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTrinidadAndTobagoNavalBlockEntity extends FlagBlockEntity {
	public FlagOfTrinidadAndTobagoNavalBlockEntity(BlockPos pos, BlockState state) {
		// The registry entry is read every time an instance is built.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRINIDAD_AND_TOBAGO_NAVAL.get(), pos, state);
	}
}
