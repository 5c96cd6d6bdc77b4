/*
 * Pairs the shared FlagBlockEntity base with the FLAG_OF_TUNISIA_STATE type and adds no state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTunisiaStateBlockEntity extends FlagBlockEntity {
	public FlagOfTunisiaStateBlockEntity(BlockPos pos, BlockState state) {
		// pos and state go straight through; only the type is specific.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TUNISIA_STATE.get(), pos, state);
	}
}
