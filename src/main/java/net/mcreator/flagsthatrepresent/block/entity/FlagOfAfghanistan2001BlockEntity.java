/*
 * Gives the FLAG_OF_AFGHANISTAN_2001 registered type to a FlagBlockEntity, so each placed block of
 * this kind carries the shared animation states under that type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAfghanistan2001BlockEntity extends FlagBlockEntity {
	public FlagOfAfghanistan2001BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN_2001.get(), pos, state);
	}
}
