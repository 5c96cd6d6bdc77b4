/*
 * Hands FlagBlockEntity the registered type FLAG_OF_YUGOSLAVIA_BOSNIA_AND_HERZEGOVINA, resolved
 * with get() every time one is built, together with the block's position and state; adds nothing
 * else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity extends FlagBlockEntity {
	public FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_BOSNIA_AND_HERZEGOVINA.get(), pos, state);
	}
}
