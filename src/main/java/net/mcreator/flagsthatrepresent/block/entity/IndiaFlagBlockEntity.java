/*
 * Gives FlagBlockEntity the registered type INDIA_FLAG, looked up with get() per construction,
 * plus position and state; nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class IndiaFlagBlockEntity extends FlagBlockEntity {
	public IndiaFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.INDIA_FLAG.get(), pos, state);
	}
}
