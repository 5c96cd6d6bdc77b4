/*
 * Pairs FlagBlockEntity with the FLAG_OF_TYNE_AND_WEAR type, leaving all behaviour to the base.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTyneAndWearBlockEntity extends FlagBlockEntity {
	public FlagOfTyneAndWearBlockEntity(BlockPos pos, BlockState state) {
		// pos and state go straight through; only the type differs.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TYNE_AND_WEAR.get(), pos, state);
	}
}
