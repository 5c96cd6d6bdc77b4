/*
 * Subclass of FlagBlockEntity with no extra state; only its block entity type is specific.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWalesStateBlockEntity extends FlagBlockEntity {
	public FlagOfWalesStateBlockEntity(BlockPos pos, BlockState state) {
		// pos and state pass straight through with the type get() on FLAG_OF_WALES_STATE returns
		// at construction.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WALES_STATE.get(), pos, state);
	}
}
