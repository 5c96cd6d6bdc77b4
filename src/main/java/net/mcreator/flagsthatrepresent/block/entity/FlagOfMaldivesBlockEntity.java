/*
 * Creates the Maldives flag block entity as a thin subclass of FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMaldivesBlockEntity extends FlagBlockEntity {
	public FlagOfMaldivesBlockEntity(BlockPos pos, BlockState state) {
		// Resolves the FLAG_OF_MALDIVES type at construction and forwards it to the parent.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MALDIVES.get(), pos, state);
	}
}
