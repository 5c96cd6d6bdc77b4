/*
 * Block entity for the black-light-blue flag, adding no fields; the constructor resolves
 * BLACK_LIGHT_BLUE_FLAG with get() and passes it up with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackLightBlueFlagBlockEntity extends FlagBlockEntity {
	public BlackLightBlueFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_LIGHT_BLUE_FLAG.get(), pos, state);
	}
}
