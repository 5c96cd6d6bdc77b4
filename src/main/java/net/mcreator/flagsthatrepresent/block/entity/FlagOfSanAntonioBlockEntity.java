/*
 * Constructs a FlagBlockEntity for the FLAG_OF_SAN_ANTONIO type. Everything besides choosing that
 * registered type is inherited unchanged from the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSanAntonioBlockEntity extends FlagBlockEntity {
	public FlagOfSanAntonioBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAN_ANTONIO.get(), pos, state);
	}
}
