/*
 * Builds a FlagBlockEntity for the FLAG_OF_SRI_LANKA_STATE type, which get() fetches each time an
 * instance is made, handing position and state upward.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSriLankaStateBlockEntity extends FlagBlockEntity {
	public FlagOfSriLankaStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SRI_LANKA_STATE.get(), pos, state);
	}
}
