/*
 * Bravo flag block entity adding no state; it forwards the BRAVO_FLAG registered type, position
 * and state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BravoFlagBlockEntity extends FlagBlockEntity {
	public BravoFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BRAVO_FLAG.get(), pos, state);
	}
}
