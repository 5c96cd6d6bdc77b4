/*
 * Gives FlagBlockEntity the type GREEN_FLAG, looked up with get() per construction, with the
 * block's position and state; adds no behavior.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreenFlagBlockEntity extends FlagBlockEntity {
	public GreenFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREEN_FLAG.get(), pos, state);
	}
}
