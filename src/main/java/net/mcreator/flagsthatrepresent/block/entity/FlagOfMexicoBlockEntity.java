/*
 * Creates the Mexico flag block entity, inheriting every behaviour from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMexicoBlockEntity extends FlagBlockEntity {
	public FlagOfMexicoBlockEntity(BlockPos pos, BlockState state) {
		// Uses FLAG_OF_MEXICO, distinct from the Naval Jack and State variant types.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MEXICO.get(), pos, state);
	}
}
