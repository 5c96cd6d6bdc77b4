/*
 * Ties the ECHO_FLAG registered type to a FlagBlockEntity; position and state pass through
 * unchanged, and the animation states come from the base.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class EchoFlagBlockEntity extends FlagBlockEntity {
	public EchoFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.ECHO_FLAG.get(), pos, state);
	}
}
