/*
 * Creates a FlagBlockEntity typed LIGHT_BLUE_FLAG, fetched via get() whenever an instance is made,
 * forwarding position and state; all behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LightBlueFlagBlockEntity extends FlagBlockEntity {
	public LightBlueFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.LIGHT_BLUE_FLAG.get(), pos, state);
	}
}
