/*
 * Block entity bound to the FLAG_OF_CAMARA_DE_LOBOS entry; it hands that type, position and state
 * straight to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCamaraDeLobosBlockEntity extends FlagBlockEntity {
	public FlagOfCamaraDeLobosBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CAMARA_DE_LOBOS.get(), pos, state);
	}
}
