/*
 * Block entity whose constructor fetches the FIVE_NATO_FLAG type from its registry holder and
 * passes it, with position and state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FiveNATOFlagBlockEntity extends FlagBlockEntity {
	public FiveNATOFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FIVE_NATO_FLAG.get(), pos, state);
	}
}
