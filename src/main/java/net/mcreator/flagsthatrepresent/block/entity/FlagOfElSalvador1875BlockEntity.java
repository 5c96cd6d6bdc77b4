/*
 * Builds a flag block entity of the FLAG_OF_EL_SALVADOR_1875 type, passing position and state on
 * unchanged; every other behaviour comes from FlagBlockEntity, the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfElSalvador1875BlockEntity extends FlagBlockEntity {
	public FlagOfElSalvador1875BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EL_SALVADOR_1875.get(), pos, state);
	}
}
