/*
 * Brown flag block entity that inherits all behaviour and supplies the BROWN_FLAG registered type
 * to FlagBlockEntity's constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BrownFlagBlockEntity extends FlagBlockEntity {
	public BrownFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BROWN_FLAG.get(), pos, state);
	}
}
