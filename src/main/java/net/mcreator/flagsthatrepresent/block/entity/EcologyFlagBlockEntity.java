/*
 * Block entity whose constructor fetches the ECOLOGY_FLAG type from its registry holder and hands
 * it, with position and state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class EcologyFlagBlockEntity extends FlagBlockEntity {
	public EcologyFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.ECOLOGY_FLAG.get(), pos, state);
	}
}
